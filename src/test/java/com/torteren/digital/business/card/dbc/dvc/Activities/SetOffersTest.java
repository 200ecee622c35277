/*
 * Tests the offer screen end to end through the Dashboard helpers: a vendor account, a
 * HomeActivity, and screens opened from its cards. One test saves an offer text with a picked
 * image, finds it on the About screen, reopens the offer screen and removes it. The other checks
 * that an empty offer text is refused before anything reaches the server. Server-side results are
 * read directly from the user's offer field, which is null when there is no offer.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.Next_ViewsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class SetOffersTest extends ServerTest {

    @Test
    public void theOfferIsSavedShownOnTheAboutCardAndRemoved() {
        State.User u = Dashboard.vendor();
        HomeActivity home = Dashboard.home();
        SetOffers offers = Dashboard.open(home, R.id.cv_offers, SetOffers.class);
        ((EditText) offers.findViewById(R.id.et_offer)).setText("Buy one get one");
        Dashboard.pick(offers, R.id.ivOfferImage, Dashboard.image("offer.png"));
        offers.findViewById(R.id.update_offer).performClick();
        // isFinishing serves as the signal that saving is done, so the offer assertions only run
        // after the upload has been handled.
        idleUntil(offers::isFinishing);
        assertEquals("Buy one get one", u.offer.text);
        // The picked image leaves a stored file name on the offer, which the About check below
        // turns into a URL.
        assertFalse(u.offer.file.isEmpty());

        Next_Views about = Dashboard.open(home, R.id.cv_about, Next_Views.class);
        idleUntil(() -> text(about, R.id.offer_text).equals("Buy one get one"));
        // offer_url on Next_Views must be the server's file URL for that stored name, so the About
        // screen points at the uploaded picture.
        assertEquals(CardServer.get().fileUrl(u.offer.file), about.offer_url);

        SetOffers again = Dashboard.open(home, R.id.cv_offers, SetOffers.class);
        // The reopened screen loads the current offer into et_offer; Remove is pressed only after
        // that load, so it acts on an existing offer.
        idleUntil(() -> text(again, R.id.et_offer).equals("Buy one get one"));
        again.findViewById(R.id.Remove_offer).performClick();
        // Removal first clears the server's offer to null and then empties the field; both are
        // awaited because each follows a reply.
        idleUntil(() -> u.offer == null);
        idleUntil(() -> text(again, R.id.et_offer).isEmpty());
    }

    @Test
    public void anOfferWithoutTextIsRefused() {
        State.User u = Dashboard.vendor();
        SetOffers offers = Dashboard.open(Dashboard.home(), R.id.cv_offers, SetOffers.class);

        offers.findViewById(R.id.update_offer).performClick();

        assertEquals("Enter Offer Details", ShadowToast.getTextOfLatestToast());
        // The screen stays open and no offer exists on the server, so the empty text was refused
        // locally.
        assertFalse(offers.isFinishing());
        assertNull(u.offer);
    }
}
