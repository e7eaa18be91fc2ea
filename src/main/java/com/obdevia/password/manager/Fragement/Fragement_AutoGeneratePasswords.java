/*
 * Builds random passwords from the character sets the user ticks and the length on a slider, and
 * keeps those choices in AppPref. intialize runs from onActivityCreated after the view is
 * inflated. It binds the views, restores the saved length and checkbox states through
 * setAllchecked, and only then attaches the listeners. Each checkbox listener saves its state,
 * adds or removes one SummerCharacterSets value in selectedCharacterSets, and calls
 * checkFunctionality. Startup, the slider and the generate button all go through genratePassword,
 * which reads that shared list, while the copy button places whatever the password TextView shows
 * on the clipboard.
 */
package com.obdevia.password.manager.Fragement;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.obdevia.password.manager.R;
import com.obdevia.password.manager.Utils.AppPref;
import com.obdevia.password.manager.Utils.PasswordGenerator;
import com.obdevia.password.manager.Utils.SummerCharacterSets;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.ArrayList;
import java.util.HashSet;

public class Fragement_AutoGeneratePasswords extends Fragment {
    View fragmentView;
    TickSeekBar passwordgen;
    TextView progresstxt;
    TextView pwd;
    CheckBox chkuppercase, chklowercase, chknumber, chksymbol;
    /**
     * Character sets currently enabled, kept in step with the checkboxes. The listeners never add
     * a set twice, so one remove is enough to drop it, and genratePassword copies it into a
     * HashSet each time.
     */
    ArrayList<SummerCharacterSets> selectedCharacterSets;
    /**
     * Current password length. The 4 here is replaced by the stored value in intialize and
     * afterwards by every slider movement.
     */
    int main_progress = 4;
    Button generate, copy;
    public Fragement_AutoGeneratePasswords() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.fragement__auto_generate_passwords, container, false);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so fragmentView is already inflated when intialize looks up its
        // children.
        intialize();
    }

    private void intialize() {

        // A fresh list on every intialize call, so a recreated view starts from the saved prefs
        // rather than from earlier selections.
        selectedCharacterSets = new ArrayList<>();
        chklowercase = fragmentView.findViewById(R.id.chklowercase);
        chkuppercase = fragmentView.findViewById(R.id.chkuppercase);
        chknumber = fragmentView.findViewById(R.id.chknumber);
        chksymbol = fragmentView.findViewById(R.id.chksymbol);
        passwordgen = fragmentView.findViewById(R.id.passwordgen);
        pwd = fragmentView.findViewById(R.id.pwd);
        progresstxt = fragmentView.findViewById(R.id.progress);
        generate = fragmentView.findViewById(R.id.generate);
        copy = fragmentView.findViewById(R.id.copy);
        main_progress = AppPref.getSeekPogress(getActivity());
        progresstxt.setText(String.valueOf(main_progress));
        // The 4 to 40 range is set before setAllchecked applies the stored length to the slider.
        passwordgen.setMax(40);
        passwordgen.setMin(4);

        // Called before any listener is attached, so its setChecked and setProgress calls trigger
        // none of the handlers below. That is why it adds to selectedCharacterSets itself.
        setAllchecked();
        chklowercase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                AppPref.setLowerCase(getActivity(),b);
                // The contains check keeps the list free of duplicates, so the single remove in
                // the unchecked branch fully clears the set.
                if (b && !selectedCharacterSets.contains(SummerCharacterSets.ALPHA_LOWER)) {
                    selectedCharacterSets.add(SummerCharacterSets.ALPHA_LOWER);
                }
                if (!b) {
                    selectedCharacterSets.remove(SummerCharacterSets.ALPHA_LOWER);
                }
                checkFunctionality();

            }
        });
        chkuppercase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
               AppPref.setUpperCase(getActivity(),b);
                if (b && !selectedCharacterSets.contains(SummerCharacterSets.ALPHA_UPPER)) {
                    selectedCharacterSets.add(SummerCharacterSets.ALPHA_UPPER);
                }
                if (!b) {
                    selectedCharacterSets.remove(SummerCharacterSets.ALPHA_UPPER);
                }
                checkFunctionality();

            }
        });
        chknumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AppPref.setNumberCase(getActivity(),b);
                if (b && !selectedCharacterSets.contains(SummerCharacterSets.NUMERIC)) {
                    selectedCharacterSets.add(SummerCharacterSets.NUMERIC);
                }
                if (!b) {
                    selectedCharacterSets.remove(SummerCharacterSets.NUMERIC);
                }

                checkFunctionality();

            }
        });
        chksymbol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AppPref.setSymbols(getActivity(),b);
                if (b && !selectedCharacterSets.contains(SummerCharacterSets.SPECIAL)) {
                    selectedCharacterSets.add(SummerCharacterSets.SPECIAL);

                }
                if (!b) {
                    selectedCharacterSets.remove(SummerCharacterSets.SPECIAL);
                }

                checkFunctionality();
            }
        });
        passwordgen.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

                // Every slider movement stores the length, regenerates at once and updates the
                // label. The length is written to AppPref only when the drag ends, in
                // onStopTrackingTouch.
                main_progress = seekParams.progress;
                genratePassword(seekParams.progress);
                progresstxt.setText(String.valueOf(seekParams.progress));
            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {
                AppPref.setSeekPogress(getActivity(),seekBar.getProgress());
            }
        });
        generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the last length from the slider or prefs, giving a new password on each
                // press with unchanged settings.
                genratePassword(main_progress);
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text currently shown, which is the last successful password or
                // whatever the layout set if none was generated yet.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(pwd.getText().toString());
                Toast.makeText(getActivity(),"Copied to clipboard",Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Builds a password of the given length only when at least one set is selected. Otherwise it
     * shows a toast and leaves the previous text in place. The same length is passed as both
     * numeric arguments of PasswordGenerator.
     */
    void genratePassword(int progress)
    {
        if(selectedCharacterSets.size() >0)
        {
            PasswordGenerator passwordGenerator = new PasswordGenerator(new HashSet<SummerCharacterSets>(selectedCharacterSets),progress,progress);
            pwd.setText(new String(passwordGenerator.generatePassword()));
        }
        else
        {
            Toast.makeText(getActivity(),"please select Atlease One",Toast.LENGTH_LONG).show();

        }

    }
    /**
     * Restores the saved slider position and checkboxes, fills selectedCharacterSets from the same
     * prefs, then generates the first password and applies the lock rule. If every pref is false,
     * the list stays empty and the toast appears instead of a password.
     */
    void setAllchecked()
    {
        passwordgen.setProgress(AppPref.getSeekPogress(getActivity()));
        if(AppPref.getLowerCase(getActivity()))
        {
            selectedCharacterSets.add(SummerCharacterSets.ALPHA_LOWER);
            chklowercase.setChecked(true);
        }

        if(AppPref.getUpperCase(getActivity()))
        {
            chkuppercase.setChecked(true);
            selectedCharacterSets.add(SummerCharacterSets.ALPHA_UPPER);
        }
        if(AppPref.getNumberCase(getActivity()))
        {
            chknumber.setChecked(true);
            selectedCharacterSets.add(SummerCharacterSets.NUMERIC);
        }

        if(AppPref.getSymbols(getActivity()))
        {
            chksymbol.setChecked(true);
            selectedCharacterSets.add(SummerCharacterSets.SPECIAL);

        }
        genratePassword(AppPref.getSeekPogress(getActivity()));
        checkFunctionality();
    }
    // Locks the last checked box so at least one character set stays selected
    void checkFunctionality()
    {
        // Each block makes one box unclickable when the other three are all unchecked. For
        // example, with only numbers checked, chknumber is locked while the other three stay
        // clickable so they can be added. If none are checked, every condition holds and all four
        // become unclickable.
        if(!chklowercase.isChecked() && !chkuppercase.isChecked() && !chknumber.isChecked())
        {
            chksymbol.setClickable(false);
        }
        else
        {
            chksymbol.setClickable(true);
        }

        if(!chklowercase.isChecked() && !chkuppercase.isChecked() && !chksymbol.isChecked())
        {
            chknumber.setClickable(false);
        }
        else
        {
            chknumber.setClickable(true);
        }
        if(!chklowercase.isChecked() && !chksymbol.isChecked() && !chknumber.isChecked())
        {
            chkuppercase.setClickable(false);
        }
        else
        {
            chkuppercase.setClickable(true);
        }

        if(!chkuppercase.isChecked() && !chksymbol.isChecked() && !chknumber.isChecked())
        {
            chklowercase.setClickable(false);
        }
        else
        {
            chklowercase.setClickable(true);
        }
    }
}
