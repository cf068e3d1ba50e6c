/*
 * Drives the app's KYC screens through Robolectric as a signed-in dealer or partner would, then
 * checks what reached the backend. Each test signs in through Screen, walks from a profile into
 * KYCListFragment, and opens a FlexFormFragment by tapping its row. It then either fills and
 * submits the form, or opens KYCLogFragment from the toolbar's comments item. The private helpers
 * act like a user: tap refuses views that are not shown, type appends one character at a time, and
 * each idles the main looper so posted work runs before the next step. Assertions read the last
 * record the backend stored under kycData or kycLogs.
 */
package in.soltazo.dealer_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import app.dealer.dialogs.KycLogDialogFragment;

import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.main.flex_form.FlexFormFragment;
import in.soltazo.dealer_connect.main.kyc.KYCListFragment;
import in.soltazo.dealer_connect.main.kyc.log.KYCLogFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** K1-K3: a dealer opens its KYC forms from the profile, fills and submits one, and reads and adds KYC comments. */
@RunWith(RobolectricTestRunner.class)
public class KycTest extends WithBackend {

    @Test
    public void aDealerOpensTheKycFormsFromTheProfile() throws Exception {
        MainActivity main = openKycList();
        // Screen.shows waits for this text and returns the screen's text, so the next check can
        // look for the other form and its status in the same string.
        String shown = Screen.shows(main, "Bank");
        assertTrue(shown, shown.contains("GST") && shown.contains("Pending"));
        // Exactly two rows, the Bank and GST forms; any other form count from the backend fails
        // here.
        assertEquals(2, ((RecyclerView) Screen.current(main).getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aDealerFillsAndSubmitsTheBankKycForm() throws Exception {
        MainActivity main = openKycList();
        tapRow(Screen.withText(Screen.current(main).getView(), "Bank"));
        Screen.waitFor("Bank form", () -> Screen.current(main) instanceof FlexFormFragment);
        Screen.shows(main, "Bank account");
        // inputs walks the form's RecyclerView depth-first and keeps only shown EditTexts, so
        // indexes 0 and 1 are the first two visible fields in layout order; a form that reorders
        // its fields shifts these indexes.
        List<EditText> fields = inputs(Screen.current(main).getView().findViewById(R.id.field_rv));
        type(fields.get(0), "000123456789");
        type(fields.get(1), "SBIN0000456");
        // The user scrolls down to the choice and the date.
        RecyclerView form = Screen.current(main).getView().findViewById(R.id.field_rv);
        // Scrolling by one full height brings the later fields into bound rows; the idle lets that
        // rebinding run before Current is looked up by its text.
        form.scrollBy(0, form.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        tap(Screen.withText(Screen.current(main).getView(), "Current"));
        // The date field opens the date picker; the user picks 14 August 2023 and presses OK.
        tap(Screen.waitFor("date field", () -> {
            // The list is re-read on each poll because rows bind after the scroll; after it, the
            // date field is the last shown EditText.
            List<EditText> shown = inputs(form);
            return shown.get(shown.size() - 1);
        }));
        // The tap opens the picker through posted work, so the test polls until it is the latest
        // dialog.
        DatePickerDialog picker = Screen.waitFor("date picker", () -> (DatePickerDialog) ShadowDialog.getLatestDialog());
        // DatePicker months count from zero, so the month argument 7 is saved as 08 in the
        // opened_on value asserted below.
        picker.updateDate(2023, 7, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Submit, too, takes one tap per 3 s of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        tap(Screen.current(main).getView().findViewById(R.id.submit_button));
        // Submit first asks for confirmation; answer presses whichever dialog button reads Yes,
        // ignoring case.
        answer("Yes");

        // dialogSaying returns null until the latest alert shows exactly this message, so the wait
        // lasts until the submission's reply arrives.
        AlertDialog done = Screen.waitFor("server message", () -> dialogSaying("Bank submitted for review."));
        // Dismissing the message returns to the list, where the Bank row's status then reads
        // Submitted.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.waitFor("back on the list", () -> Screen.current(main) instanceof KYCListFragment);
        Screen.shows(main, "Submitted");
        // The last kycData record is this submission: kyc_id 2 ties it to the Bank form, and
        // extracted_data holds the typed, chosen and picked values under the form's field keys.
        JsonObject saved = last(stored("kycData"));
        assertEquals(2, saved.get("kyc_id").getAsInt());
        assertEquals("000123456789", saved.getAsJsonObject("extracted_data").get("account_number").getAsString());
        assertEquals("SBIN0000456", saved.getAsJsonObject("extracted_data").get("ifsc").getAsString());
        assertEquals("Current", saved.getAsJsonObject("extracted_data").get("account_type").getAsString());
        assertEquals("14/08/2023", saved.getAsJsonObject("extracted_data").get("opened_on").getAsString());
    }

    @Test
    public void aDealerReadsAndAddsCommentsOnAKycForm() throws Exception {
        MainActivity main = openKycList();
        // The GST form this time, so the comment's _kyc_id below is 1, not the Bank form's 2.
        tapRow(Screen.withText(Screen.current(main).getView(), "GST"));
        Screen.waitFor("GST form", () -> Screen.current(main) instanceof FlexFormFragment);
        Screen.shows(main, "GST details");
        comment(main, "The certificate photo follows tomorrow.");
        // The log screen names the writer on each comment: the dealer's owner.
        assertTrue(Screen.texts(Screen.row(Screen.withText(Screen.current(main).getView(), "The certificate photo follows tomorrow."))).contains("Ravi Gupta"));
        // The comment was posted as a kycLogs record carrying the form's id in _kyc_id and the
        // typed text in value.
        JsonObject log = last(stored("kycLogs"));
        assertEquals(1, log.get("_kyc_id").getAsInt());
        assertEquals("The certificate photo follows tomorrow.", log.get("value").getAsString());
    }

    /** K1-K2 for a partner, from the partner's profile: the partner's own forms, and its submission kept as the partner's. */
    @Test
    public void aPartnerSeesAndSubmitsItsOwnKyc() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        // The partner's profile has its own kycET field, which opens the partner's KYC list, not
        // the dealer's.
        Screen.tap(PartnersTest.logInAsPartner(main).findViewById(R.id.kycET));
        Screen.waitFor("KYC list", () -> Screen.current(main) instanceof KYCListFragment);
        String shown = Screen.shows(main, "Aadhaar");
        // The partner's list holds its Aadhaar form, already Approved, and none of the dealer's
        // GST form.
        assertTrue(shown, shown.contains("Approved") && !shown.contains("GST"));
        tapRow(Screen.withText(Screen.current(main).getView(), "Aadhaar"));
        Screen.waitFor("Aadhaar form", () -> Screen.current(main) instanceof FlexFormFragment);
        List<EditText> fields = inputs(Screen.current(main).getView().findViewById(R.id.field_rv));
        type(fields.get(0), "123412341234");
        // The photo: picked from the gallery, cropped, uploaded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(fields.get(1));
        // Item 0 of the source dialog leads to the gallery: the next activity started for a result
        // is the picker, which is answered below with a content URI.
        shadowOf(Screen.waitFor("picture source", ShadowAlertDialog::getLatestAlertDialog)).clickOnItem(0);
        Intent picker = Screen.waitFor("gallery", () -> shadowOf(main).getNextStartedActivityForResult()).intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picker/0/7")));
        // Receiving the picked image starts the crop activity, whose output URI names the file the
        // app reads the cropped picture from.
        Intent crop = Screen.waitFor("crop", () -> shadowOf(main).getNextStartedActivityForResult()).intent;
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // No crop activity runs here, so the test writes a 4x4 JPEG at that path itself before
        // answering RESULT_OK, giving the upload a real file.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", new File(cropped.getPath()));
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // The upload counts as done when the latest toast is the app's success string.
        Screen.waitFor("photo uploaded", () -> main.getString(R.string.image_uploaded_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // Four seconds of looper time, as on the Bank form, so the submit button takes the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        tap(Screen.current(main).getView().findViewById(R.id.submit_button));
        answer("Yes");

        Screen.waitFor("server message", () -> dialogSaying("Aadhaar submitted for review."));
        JsonObject saved = last(stored("kycData"));
        // An _owner of p2001 shows the submission was kept as the partner's, not as the signed-in
        // dealer's.
        assertEquals("p2001", saved.get("_owner").getAsString());
        assertEquals("123412341234", saved.getAsJsonObject("extracted_data").get("aadhaar_number").getAsString());
    }

    /** K3 for a new partner: its comment on its Aadhaar form, not yet submitted, is kept as the partner's and shows under its name. */
    @Test
    public void aNewPartnersCommentOnItsUnsubmittedFormShowsUnderItsName() throws Exception {
        MainActivity main = Screen.signIn("9876543210", "1234");
        // registerPartner creates a new partner with this mobile number and name and leaves its
        // profile showing; its forms start out Pending.
        Screen.tap(PartnersTest.registerPartner(main, "9123400078", "Meena Patil").findViewById(R.id.kycET));
        Screen.waitFor("KYC list", () -> Screen.current(main) instanceof KYCListFragment);
        Screen.shows(main, "Pending");
        tapRow(Screen.withText(Screen.current(main).getView(), "Aadhaar"));
        Screen.waitFor("Aadhaar form", () -> Screen.current(main) instanceof FlexFormFragment);
        comment(main, "Aadhaar photo to follow.");
        // The new log row is found by its text, and that row must also name the new partner as the
        // writer.
        assertTrue(Screen.texts(Screen.row(Screen.withText(Screen.current(main).getView(), "Aadhaar photo to follow."))).contains("Meena Patil"));
    }

    // ---- what the user does ----

    /** Opens the shown form's comments (none yet), adds this one from the sheet, and waits for it on the log screen. */
    private static void comment(MainActivity main, String text) throws InterruptedException {
        ((Toolbar) main.findViewById(R.id.main_toolbar)).getMenu().performIdentifierAction(R.id.comments, 0);
        // The toolbar item swaps in KYCLogFragment. Waiting for the no-logs text fails if the form
        // already has comments, so callers pass a form that has none.
        Screen.waitFor("comments", () -> Screen.current(main) instanceof KYCLogFragment);
        Screen.shows(main, main.getString(R.string.no_logs_available));
        tap(Screen.current(main).getView().findViewById(R.id.add_comment));
        View sheet = Screen.waitFor("comment sheet", () -> {
            // The sheet is a KycLogDialogFragment in the activity's fragment manager; the poll
            // returns its view only once it is shown, so the lookups below find bound views.
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof KycLogDialogFragment && f.getView() != null && f.getView().isShown()) return f.getView();
            return null;
        });
        ((EditText) sheet.findViewById(R.id.comment_et)).setText(text);
        tap(sheet.findViewById(R.id.continue_button));
        // Waits until the text is on screen, so the helper returns only once the log list shows
        // the new comment.
        Screen.shows(main, text);
    }

    /** Signs in, opens the profile from the drawer and taps its KYC field. */
    private static MainActivity openKycList() throws InterruptedException {
        MainActivity main = Screen.signIn("9876543210", "1234");
        ((NavigationView) main.findViewById(R.id.main_navigation)).getMenu().performIdentifierAction(R.id.profileFragment, 0);
        View kyc = Screen.waitFor("KYC field", () -> {
            // The field shows at once; it takes taps once the profile's KYC details have filled it.
            TextView field = Screen.current(main).getView() == null ? null : Screen.current(main).getView().findViewById(R.id.kycET);
            return field != null && field.isShown() && field.length() > 0 ? field : null;
        });
        // The field takes one tap per 3 s of uptime, which a fresh host has not yet run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        tap(kyc);
        Screen.waitFor("KYC list", () -> Screen.current(main) instanceof KYCListFragment);
        // Returns only once this text is on the list screen, so callers start from a loaded list.
        Screen.shows(main, "For refunds and rewards");
        return main;
    }

    /** Taps a view the user sees. */
    private static void tap(View view) {
        // performClick would also run on a hidden view; the assertion fails the test instead and
        // names the view.
        assertTrue(view + " is not shown", view.isShown());
        view.performClick();
        // Idling runs whatever the click posted, so callers can check the result right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field as a keyboard does: focused, one character at a time (the number fields take no pasting). */
    private static void type(EditText field, String text) {
        field.requestFocus();
        // Appending to the Editable fires the field's text watchers once per character, as key
        // presses do; setText would deliver the whole string as one change.
        for (char c : text.toCharArray()) field.getText().append(c);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Recurses into every child in order; isShown is false anywhere under a hidden parent, so
     * hidden subtrees add nothing.
     */
    private static List<EditText> inputs(View view) {
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText && view.isShown()) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(inputs(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    /** Presses the button with this text on the dialog that shows. */
    private static void answer(String button) throws InterruptedException {
        AlertDialog dialog = Screen.waitFor("dialog", () -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        // Only the positive and negative buttons are compared; a label found on neither, such as
        // one on a neutral button, ends in the AssertionError below.
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            if (dialog.getButton(which).getText().toString().equalsIgnoreCase(button)) {
                dialog.getButton(which).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + button + " on the dialog");
    }

    private static AlertDialog dialogSaying(String message) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Null while no alert has shown or the latest one is closed, which keeps Screen.waitFor
        // polling.
        if (dialog == null || !dialog.isShowing()) return null;
        TextView text = dialog.findViewById(android.R.id.message);
        return text != null && text.getText().toString().equals(message) ? dialog : null;
    }

    /** Taps the list row that holds this view (the lists take taps on their rows). */
    private static void tapRow(View inRow) {
        tap(Screen.row(inRow));
    }

    private static JsonObject last(List<JsonObject> items) {
        // An empty list means the app posted nothing under this name; the test fails with this
        // message instead of an index error.
        assertTrue("nothing reached the backend", !items.isEmpty());
        return items.get(items.size() - 1);
    }
}
