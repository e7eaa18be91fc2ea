// Stand-in for the TickSeekBar widget library's seek event, which no registry here serves.
package com.warkiz.tickseekbar;

public class SeekParams {
    public int progress;
}
