/*
 * Writes every field of an AccountModel to an Android Parcel and reads a new instance back through
 * CREATOR. Each field must come back equal, which fails if a field is left out of either side or
 * written and read in different orders. Every value differs from the others, so two fields swapped
 * in the read order show up as a mismatch.
 */
package com.obdevia.password.manager.Model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountModelTest {

    @Test
    public void everyFieldComesBackThroughAParcel() {
        AccountModel account = new AccountModel();
        account.setKeyid(7L);
        // This value exceeds the int range of about 2.1 billion, so a field written or read as an
        // int would lose it.
        account.setTimeinMille(1765000000000L);
        account.setTitle("Mail");
        account.setAccountname("Work");
        account.setUsername("ann");
        account.setPassword("s3cret!");
        account.setWebsite_url("https://mail.example");
        account.setNotes("two-factor on");
        account.setColodrcode("#FF0000");
        account.setActualpos(3);

        Parcel parcel = Parcel.obtain();
        account.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is rewound to 0 before
        // reading.
        parcel.setDataPosition(0);
        AccountModel back = AccountModel.CREATOR.createFromParcel(parcel);

        assertEquals(7L, back.getKeyid());
        assertEquals(1765000000000L, back.getTimeinMille());
        assertEquals("Mail", back.getTitle());
        assertEquals("Work", back.getAccountname());
        assertEquals("ann", back.getUsername());
        assertEquals("s3cret!", back.getPassword());
        assertEquals("https://mail.example", back.getWebsite_url());
        assertEquals("two-factor on", back.getNotes());
        assertEquals("#FF0000", back.getColodrcode());
        assertEquals(3, back.getActualpos());
    }
}
