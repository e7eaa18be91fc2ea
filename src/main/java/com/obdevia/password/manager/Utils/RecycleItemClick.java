/*
 * Callbacks for one clicked position and for several positions at once.
 */
package com.obdevia.password.manager.Utils;

import java.util.ArrayList;

public interface RecycleItemClick {
     void onClick(int position);
     void onMultiClick(ArrayList<Integer> list);
}
