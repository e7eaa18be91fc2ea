/*
 * Changes the app password stored in AppPref after checking the old one. It also offers a
 * show/hide toggle for each field and a switch between numeric and text keyboards. intialize runs
 * from onActivityCreated once onCreateView has inflated the layout, binds the three EditTexts and
 * their icons, and attaches the listeners. The three ishide flags and iscap are shared state: the
 * eye icons flip the flags and the masking, and the keyboard switch reads the flags so that
 * changing the input type keeps each field masked or visible as it was. The save handler validates
 * in a fixed order and shows one toast for the first check that fails.
 */
package com.obdevia.password.manager.Fragement;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.obdevia.password.manager.R;
import com.obdevia.password.manager.Utils.AppPref;
import com.obdevia.password.manager.Utils.Constains;

public class Fragement_Password extends Fragment {

    View fragmentView;
    EditText oldpwd, newpwd, compwd;
    ImageView image_keyboard,imgold,imgnew,cnmimg;
    Button save;
    /**
     * True while the fields use text input. The keyboard button flips it on each press, choosing
     * which branch runs next.
     */
    boolean iscap = true;
    /**
     * True means the matching field is masked. Each starts true, so the first eye tap on a field
     * reveals it.
     */
    boolean ishideold=true,ishidenew=true,ishidecom=true;
    TextInputLayout layout;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up here because onCreateView has already returned the inflated layout.
        intialize();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.fragement__password, container, false);
        return fragmentView;
    }

    private void intialize() {

        save = fragmentView.findViewById(R.id.save);
        oldpwd = fragmentView.findViewById(R.id.oldpwd);
        newpwd = fragmentView.findViewById(R.id.newpwd);
        compwd = fragmentView.findViewById(R.id.compwd);
        image_keyboard = fragmentView.findViewById(R.id.image_keyboard);
        imgold = fragmentView.findViewById(R.id.imgold);
        cnmimg = fragmentView.findViewById(R.id.cnmimg);
        imgnew = fragmentView.findViewById(R.id.imgnew);

        imgold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reveals by clearing the transformation method and masks again with
                // PasswordTransformationMethod. The flag and icon change together so a later
                // keyboard switch picks the matching input type.
                if(ishideold)
                {
                    imgold.setImageResource(R.drawable.password_on);
                    ishideold=false;
                    oldpwd.setTransformationMethod(null);
                }
                else
                {
                    imgold.setImageResource(R.drawable.password_off);
                    ishideold=true;
                    oldpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        cnmimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ishidecom)
                {
                    cnmimg.setImageResource(R.drawable.password_on);
                    ishidecom=false;
                    compwd.setTransformationMethod(null);
                }
                else
                {
                    cnmimg.setImageResource(R.drawable.password_off);
                    ishidecom=true;
                    compwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        imgnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ishidenew)
                {
                    imgnew.setImageResource(R.drawable.password_on);
                    ishidenew=false;
                    newpwd.setTransformationMethod(null);
                }
                else
                {
                    imgnew.setImageResource(R.drawable.password_off);
                    ishidenew=true;
                    newpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

                }
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order: all three fields non-blank after trimming, the old entry
                // equal to the stored password exactly (untrimmed), new equal to confirm, then
                // trimmed new length at least 4. For example, "  ab  " passes the blank check but
                // trims to length 2 and is rejected, while "ab cd" has length 5 and is saved as
                // typed, spaces included.
                if(!oldpwd.getText().toString().trim().isEmpty() && !newpwd.getText().toString().trim().isEmpty()  && !compwd.getText().toString().trim().isEmpty())
                {
                    if(AppPref.getPassword(getActivity()).equals(oldpwd.getText().toString()))
                    {
                        if(newpwd.getText().toString().equals(compwd.getText().toString()))
                        {
                            if(newpwd.getText().toString().trim().length() >=4) {
                                AppPref.setPasswords(getActivity(), newpwd.getText().toString());
                                Toast.makeText(getActivity(), "Password Successfully Changed", Toast.LENGTH_SHORT).show();
                                // Fields are cleared and the keyboard hidden only after a
                                // successful save. Every failure branch keeps the entries so they
                                // can be corrected.
                                newpwd.setText("");
                                compwd.setText("");
                                oldpwd.setText("");
                                Constains.hideKeyboard(getActivity());
                            }
                            else
                            {
                                Toast.makeText(getActivity(), "Password must be greater then 4 value", Toast.LENGTH_SHORT).show();

                            }

                        }
                        else
                        {
                            // Reached when the new and confirm entries differ.
                            Toast.makeText(getActivity(), "New password and confirm password can not be same", Toast.LENGTH_SHORT).show();

                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(), "Please Enter valid old password", Toast.LENGTH_SHORT).show();

                    }

                }
                else
                {
                    Toast.makeText(getActivity(), "Password can not be empty", Toast.LENGTH_SHORT).show();

                }


            }
        });
        image_keyboard.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {

                // Switching from text to numeric: a masked field gets the number-password type and
                // a revealed one gets plain number, so each field's eye state survives the switch.
                // The icons are reset to agree with the flags.
                if (iscap) {

                    if (ishideold) {
                        oldpwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        imgold.setImageResource(R.drawable.password_off);
                    } else {
                        oldpwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                        imgold.setImageResource(R.drawable.password_on);

                    }
                    if (ishidenew) {
                        newpwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        imgnew.setImageResource(R.drawable.password_off);
                    } else {
                        newpwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                        imgnew.setImageResource(R.drawable.password_on);

                    }
                    if (ishidecom) {
                        compwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                        cnmimg.setImageResource(R.drawable.password_off);
                    } else {
                        compwd.setInputType(InputType.TYPE_CLASS_NUMBER);
                        cnmimg.setImageResource(R.drawable.password_on);

                    }
                    image_keyboard.setImageResource(R.drawable.keyboard_number);
                    iscap = false;
                    // setInputType can change a field's typeface, so the font is reapplied to all
                    // three fields after every switch.
                    Typeface myLetterTypeface = ResourcesCompat.getFont(getActivity(),R.font.light);
                    newpwd.setTypeface(myLetterTypeface);
                    oldpwd.setTypeface(myLetterTypeface);
                    compwd.setTypeface(myLetterTypeface);

                }

                else if(!iscap) {
                    // Reverse switch: masked fields get the text-password type and revealed ones
                    // plain text, and iscap returns to true so the next press goes numeric again.
                    if (ishideold) {
                        oldpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        imgold.setImageResource(R.drawable.password_off);
                    } else {
                        oldpwd.setInputType(InputType.TYPE_CLASS_TEXT);
                        imgold.setImageResource(R.drawable.password_on);

                    }
                    if (ishidenew) {
                        newpwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        imgnew.setImageResource(R.drawable.password_off);
                    } else {
                        newpwd.setInputType(InputType.TYPE_CLASS_TEXT);
                        imgnew.setImageResource(R.drawable.password_on);

                    }
                    if (ishidecom) {
                        compwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        cnmimg.setImageResource(R.drawable.password_off);
                    } else {
                        compwd.setInputType(InputType.TYPE_CLASS_TEXT);
                        cnmimg.setImageResource(R.drawable.password_on);

                    }
                    image_keyboard.setImageResource(R.drawable.keyboard_alphabet);
                    iscap = true;
                    Typeface myLetterTypeface = ResourcesCompat.getFont(getActivity(),R.font.light);
                    newpwd.setTypeface(myLetterTypeface);
                    oldpwd.setTypeface(myLetterTypeface);
                    compwd.setTypeface(myLetterTypeface);

                }

            }
        });
    }




}
