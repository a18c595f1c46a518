/*
 * Exercises the app's DialogFragment subclasses inside a MainActivity built fresh for each test.
 * Dialogs are shown through show(), which optionally sets a Target fragment and request code and
 * then idles the main looper, and are read back as the latest dialog Robolectric recorded; click()
 * presses a button and idles again. Answers arrive as Target's onActivityResult entries or
 * snackbar messages, through a ResultReceiver, or as undo callbacks collected in Recorder's static
 * list, which setUp clears. Several tests recreate the activity to check that pending work
 * survives recreation and runs once.
 */
package ru.pelraro.ui.dialogs;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.my.mail.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.pelraro.accessevent.AccessEvent;
import ru.pelraro.logic.cmd.UndoPreparedListener;
import ru.pelraro.logic.cmd.Undoable;
import ru.pelraro.logic.content.AccessCallBackHolder;
import ru.pelraro.logic.content.impl.CommonDataManager;
import ru.pelraro.logic.content.impl.MailMessage;
import ru.pelraro.logic.content.impl.MailsEditorFactory;
import ru.pelraro.mailbox.cmd.Cancelable;
import ru.pelraro.registration.validator.UserDataValidator;
import ru.pelraro.snackbar.SnackbarUpdater;
import ru.pelraro.ui.RequestCode;
import ru.pelraro.ui.activity.MainActivity;
import ru.pelraro.utils.ContextResourceProvider;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show dialogs at once.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Recorder.calls is static and outlives each test, so it is emptied here.
        Recorder.calls.clear();
    }

    @Test
    public void alertDialogsAskTwiceThenAnswerTargetOrReceiver() {
        Target target = addTarget();
        AlertResultDialog plain = new AlertResultDialog();
        Bundle args = new Bundle();
        args.putString(AlertResultDialog.EXTRA_TITLE, "Title");
        args.putInt(AlertResultDialog.EXTRA_MESSAGE_RES, R.string.yes);
        plain.setArguments(args);
        show(plain, target, 7);
        AlertDialog dialog = alert();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.yes), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.ok), dialog.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.cancel), dialog.getButton(BUTTON_NEGATIVE).getText().toString());

        // The first positive click only swaps the message for the repeat question and keeps the
        // dialog open; the target receives nothing until the second click.
        click(dialog, BUTTON_POSITIVE);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.dialog_repeat_question), shadowOf(dialog).getMessage().toString());
        assertTrue(target.results.isEmpty());
        click(dialog, BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        // Each result entry is request code, result code and data; subList drops the data.
        assertEquals(Arrays.asList(7, Activity.RESULT_OK), target.results.get(0).subList(0, 2));

        List<Object> received = new ArrayList<>();
        // With these arguments the message shows the no string and the positive button the yes
        // string; the request code is set separately below.
        AlertResultReceiverDialog withButtons = AlertResultReceiverDialog.newInstanceWithButtons(R.string.yes, R.string.no, R.string.yes, 0);
        withButtons.setRequestCode(RequestCode.CLEAN_FOLDER);
        // A ResultReceiver built with a null handler runs onReceiveResult directly inside send(),
        // on the sending thread.
        withButtons.setResultReceiver(new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle data) {
                received.addAll(Arrays.asList(resultCode, data.getSerializable(ResultReceiverDialog.EXTRA_REQUEST_CODE)));
            }
        });
        show(withButtons, null, 0);
        dialog = alert();
        assertEquals(activity.getString(R.string.no), shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.yes), dialog.getButton(BUTTON_POSITIVE).getText().toString());
        // A negative click answers RESULT_CANCELED at once, without the repeat question, and
        // carries the request code set above.
        click(dialog, BUTTON_NEGATIVE);
        assertEquals(Arrays.asList(Activity.RESULT_CANCELED, RequestCode.CLEAN_FOLDER), received);

        // The text variant also asks twice: two positive clicks bring OK for request code 8 as the
        // target's second entry.
        show(AlertResultReceiverDialog.newInstanceWithText("T", "M"), target, 8);
        dialog = alert();
        assertEquals("M", shadowOf(dialog).getMessage().toString());
        click(dialog, BUTTON_POSITIVE);
        click(dialog, BUTTON_POSITIVE);
        assertEquals(Arrays.asList(8, Activity.RESULT_OK), target.results.get(1).subList(0, 2));
    }

    @Test
    public void arraySelectionDeliversThePickOrTheCancel() {
        Target target = addTarget();
        Bundle args = new Bundle();
        args.putSerializable("actions", Action.values());
        args.putString("title_string", "Pick");
        PickDialog pick = new PickDialog();
        pick.setArguments(args);
        show(pick, target, 3);
        AlertDialog dialog = alert();
        assertEquals(2, shadowOf(dialog).getAdapter().getCount());
        // Each row is a TextView whose text comes from the action's toString(Context) and whose
        // tag from getTag, so row 1 reads forward with tag tag_FORWARD.
        TextView row = (TextView) ((android.widget.ArrayAdapter<?>) shadowOf(dialog).getAdapter()).getView(1, null, new FrameLayout(activity));
        assertEquals("forward", row.getText().toString());
        assertEquals("tag_FORWARD", row.getTag());

        // Picking item 1 answers OK with the chosen action and the position extra that PickDialog
        // adds; the dialog fragment is gone afterwards.
        shadowOf(dialog).clickOnItem(1);
        idle();
        Intent data = (Intent) target.results.get(0).get(2);
        assertEquals(Activity.RESULT_OK, target.results.get(0).get(1));
        assertEquals(Action.FORWARD, data.getSerializableExtra("extra_item_click_action"));
        assertEquals(1, data.getIntExtra("position", -1));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));

        PickDialog cancelled = new PickDialog();
        cancelled.setArguments(args);
        show(cancelled, target, 4);
        // Cancelling without a pick answers RESULT_CANCELED for request code 4, the target's
        // second entry.
        alert().cancel();
        idle();
        assertEquals(Arrays.asList(4, Activity.RESULT_CANCELED), target.results.get(1).subList(0, 2));
    }

    @Test
    public void accountNameIsTrimmedLimitedAndValidated() {
        Target target = addTarget();
        show(AccountChangeNameDialog.newInstance(R.string.yes, "login", "Old name", new NotBlank()), target, 5);
        AlertDialog dialog = alert();
        EditText input = dialog.findViewById(com.vk.qr.R.id.text);
        assertEquals("Old name", input.getText().toString());
        // Only the input class is compared, since the input type may carry flags besides it.
        assertEquals(InputType.TYPE_CLASS_TEXT, input.getInputType() & InputType.TYPE_MASK_CLASS);
        input.setText("  " + "a".repeat(40));
        // Of the 42 characters set, the field keeps 30.
        assertEquals(30, input.length());
        click(dialog, BUTTON_POSITIVE);
        Intent data = (Intent) target.results.get(0).get(2);
        assertEquals(Arrays.asList(5, Activity.RESULT_OK), target.results.get(0).subList(0, 2));
        // The 30 kept characters start with the two spaces, so trimming leaves 28 a characters.
        assertEquals("a".repeat(28), data.getStringExtra("arg_name"));
        // The login comes back as a serializable extra and the previous name as a string.
        assertEquals("login", data.getSerializableExtra("arg_login"));
        assertEquals("Old name", data.getStringExtra("arg_prev_name"));

        show(AccountChangeNameDialog.newInstance(R.string.yes, "login", "Old name", new NotBlank()), target, 5);
        dialog = alert();
        ((EditText) dialog.findViewById(com.vk.qr.R.id.text)).setText("   ");
        // Blank input trims to empty, which NotBlank rejects: no second result arrives and the
        // validator's message goes to the target's snackbar.
        click(dialog, BUTTON_POSITIVE);
        assertEquals(1, target.results.size());
        assertEquals(Arrays.asList(activity.getString(R.string.no)), target.snackbar);
    }

    @Test
    public void archiveMovesMailsOnceAndItsUndoMovesThemBack() {
        CommonDataManager data = CommonDataManager.from(activity);
        // All three mails share the thread dialogs, so folder() can list them by folder; ar1 and
        // ar3 start in 11, ar2 in 12.
        data.storeMails(Arrays.asList(mail("ar1", 11), mail("ar2", 12), mail("ar3", 11)));
        long archive = CommonDataManager.ARCHIVE_FOLDER_ID;
        // Only ar1 and ar2 are handed to the archive dialog, with a fixed message and a Recorder
        // as the undo listener.
        DialogFragment dialog = ArchiveCompeteDialog.newInstance(archive, new MailsEditorFactory(Arrays.asList("ar1", "ar2")),
                context -> "Archived", new Recorder());
        dialog.showNow(activity.getSupportFragmentManager(), "archive");
        assertTrue(dialog.getDialog().isShowing());
        // recreated before the event runs: the saved event runs once, for the new dialog
        controller.recreate();
        // After idling, ar1 and ar2 are archived, ar3 stays, Recorder was called exactly once with
        // the message, and the new activity no longer holds the dialog.
        idle();
        assertEquals(Arrays.asList("ar1", "ar2"), folder(data, archive));
        assertEquals(Arrays.asList("ar3"), folder(data, 11));
        assertEquals(1, Recorder.calls.size());
        assertEquals("Archived", Recorder.calls.get(0)[1]);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("archive"));

        ((Undoable) Recorder.calls.get(0)[0]).undo();
        // Undo returns each mail to the folder it came from, 11 for ar1 and 12 for ar2, leaving
        // the archive empty.
        assertEquals(Arrays.asList("ar1", "ar3"), folder(data, 11));
        assertEquals(Arrays.asList("ar2"), folder(data, 12));
        assertTrue(folder(data, archive).isEmpty());
    }

    @Test
    public void archiveAnswersItsTargetOkWithItsRequestCode() {
        CommonDataManager data = CommonDataManager.from(activity);
        data.storeMails(Arrays.asList(mail("at1", 31), mail("at2", 32)));
        Target target = addTarget();
        // With a target set, archiving runs while show() idles and answers OK for request code 4
        // exactly once, with no button pressed.
        show(ArchiveCompeteDialog.newInstance(CommonDataManager.ARCHIVE_FOLDER_ID,
                new MailsEditorFactory(Arrays.asList("at1")), context -> "Archived", new Recorder()), target, 4);
        assertEquals(Arrays.asList("at1"), folder(data, CommonDataManager.ARCHIVE_FOLDER_ID));
        assertEquals(1, target.results.size());
        assertEquals(Arrays.asList(4, Activity.RESULT_OK), target.results.get(0).subList(0, 2));
    }

    @Test
    public void cleanConfirmationAnswersOkAndCleansTheFolder() {
        CommonDataManager data = CommonDataManager.from(activity);
        data.storeMails(Arrays.asList(mail("cl1", 21), mail("cl2", 21), mail("cl3", 22)));
        Target target = addTarget();
        show(CleanConfirmDialog.newInstance(21), target, 9);
        AlertDialog dialog = alert();
        // The message joins the two text parts with a newline.
        assertEquals(activity.getString(R.string.mailbox_clean_dialog_text_part_1) + "\n"
                + activity.getString(R.string.mailbox_clean_dialog_text_part_2), shadowOf(dialog).getMessage().toString());
        // Confirming answers OK for request code 9 and empties folder 21 only; cl3 in folder 22 is
        // untouched.
        click(dialog, BUTTON_POSITIVE);
        assertEquals(Arrays.asList(9, Activity.RESULT_OK), target.results.get(0).subList(0, 2));
        assertTrue(folder(data, 21).isEmpty());
        assertEquals(Arrays.asList("cl3"), folder(data, 22));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("clean_folder_dialog_tag"));
    }

    @Test
    public void debugInfoProgressCancelsItsTarget() {
        CollectingDebugInfoDialog dialog = CollectingDebugInfoDialog.newInstance(activity);
        int[] cancels = new int[1];
        // The cancel target is counted through an array cell, since the lambda can't assign a
        // local variable.
        dialog.setCancelTarget(() -> cancels[0]++);
        show(dialog, null, 0);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.send_mail_collecting_debug_info), message(shown));
        assertFalse(shadowOf(shown).isCancelableOnTouchOutside());
        // Cancelling the progress dialog reaches the cancel target once the looper idles.
        shown.cancel();
        idle();
        assertEquals(1, cancels[0]);
    }

    @Test
    public void basesServeTheirSubclasses() {
        Closing closing = new Closing();
        show(closing, null, 0);
        AlertDialog dialog = alert();
        assertEquals(activity.getString(R.string.yes), dialog.getButton(BUTTON_POSITIVE).getText().toString());
        // This base shows the yes string on the positive button and routes a negative click to
        // onNegativeClick.
        click(dialog, BUTTON_NEGATIVE);
        assertEquals("no", closing.clicks);

        Command.executions = 0;
        Command command = new Command();
        command.setArguments(BaseCommandCompleteDialog.createArgsWithText(0, "Working"));
        command.showNow(activity.getSupportFragmentManager(), "command");
        assertEquals("Working", message(command.getDialog()));
        // The command dialog is a non-cancelable progress dialog showing the text from its
        // arguments.
        assertFalse(command.isCancelable());
        controller.recreate();
        Command restored = (Command) controller.get().getSupportFragmentManager().findFragmentByTag("command");
        // Across the recreation onExecute ran once overall and never in the restored instance, so
        // restoring the fragment doesn't run the command again.
        assertEquals(1, Command.executions);
        assertEquals(0, restored.ownExecutions);

        Command withId = new Command();
        // createArgs takes a string resource instead of text, and the dialog shows that resource's
        // string.
        withId.setArguments(BaseCommandCompleteDialog.createArgs(0, R.string.no));
        withId.showNow(controller.get().getSupportFragmentManager(), "with_id");
        assertEquals(activity.getString(R.string.no), message(withId.getDialog()));
    }

    @Test
    public void accessDialogIsInjectedAttachedAndFollowsItsLifecycle() {
        AlertResultReceiverDialog first = AlertResultReceiverDialog.newInstance(R.string.yes, R.string.no);
        show(first, null, 0);
        // Showing the dialog sets both members.
        assertNotNull(first.authOperationExecutor);
        assertNotNull(first.presenterFactory);
        FragmentActivity[] applied = new FragmentActivity[1];
        // applyState hands its action the hosting activity.
        first.applyState(host -> applied[0] = host);
        assertSame(activity, applied[0]);

        Probe.runs = 0;
        first.getAccessorComponent().processEvent(new Probe());
        // processEvent doesn't run the event at once; it runs only after the main looper idles.
        assertEquals(0, Probe.runs);
        idle();
        assertEquals(1, Probe.runs);

        AlertResultReceiverDialog second = AlertResultReceiverDialog.newInstance(R.string.yes, R.string.no);
        show(second, null, 0);
        // A second dialog receives the same executor instance as the first.
        assertSame(first.authOperationExecutor, second.authOperationExecutor);
        second.dismiss();
        idle();
        // After dismissal, an event sent to the dialog's accessor component doesn't run, so runs
        // stays at 1.
        second.getAccessorComponent().processEvent(new Probe());
        idle();
        assertEquals(1, Probe.runs);
    }

    private Target addTarget() {
        Target target = new Target();
        // commitNow adds the target synchronously, so it is attached before a dialog names it as
        // its target.
        activity.getSupportFragmentManager().beginTransaction().add(target, "target").commitNow();
        return target;
    }

    private void show(DialogFragment dialog, Fragment target, int requestCode) {
        // The target and request code are set before showing so the dialog can answer them; every
        // dialog uses the tag dialog, and idling runs the show transaction so the dialog exists on
        // return.
        if (target != null) {
            dialog.setTargetFragment(target, requestCode);
        }
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        idle();
    }

    private static AlertDialog alert() {
        // Returns whichever dialog was shown last, so it is only meaningful right after a show.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling after the click lets work the click posted run before the test asserts.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog dialog) {
        // Meant for progress dialogs; any other dialog fails the cast.
        return shadowOf((ProgressDialog) dialog).getMessage().toString();
    }

    private static MailMessage mail(String id, long folderId) {
        // Every test mail belongs to the thread dialogs, with the same sender and snippet.
        return new MailMessage(id, "dialogs", folderId, "ann@example.org", "Subject " + id, "Snippet");
    }

    private static List<String> folder(CommonDataManager data, long folderId) {
        List<String> ids = new ArrayList<>();
        // Collects the ids of that thread's mails in the given folder, in the order getThreadMails
        // returns them.
        for (MailMessage mail : data.getThreadMails("dialogs")) {
            if (mail.getFolderId() == folderId) {
                ids.add(mail.getId());
            }
        }
        return ids;
    }

    /**
     * Receives dialog answers as their target: each result is kept as request code, result code
     * and data, and each snackbar message in arrival order.
     */
    public static class Target extends Fragment implements SnackbarUpdater {
        final List<List<Object>> results = new ArrayList<>();
        final List<String> snackbar = new ArrayList<>();

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            results.add(Arrays.asList(requestCode, resultCode, data));
        }

        @Override
        public void updateSnackbar(String message) {
            snackbar.add(message);
        }
    }

    /**
     * Two actions whose id is the ordinal, label the lowercase name, tag the name after tag_, and
     * icon resource 0.
     */
    enum Action implements ArraySelectionDialog.ActionEnum {
        REPLY, FORWARD;

        public int getId() {
            return ordinal();
        }

        public String toString(Context context) {
            return name().toLowerCase();
        }

        public String getTag(Context context) {
            return "tag_" + name();
        }

        public int getIconResId() {
            return 0;
        }
    }

    /**
     * Adds the picked position to the result, so the test can check which row was chosen.
     */
    public static class PickDialog extends ArraySelectionDialog {
        @Override
        protected void addResultExtras(Intent data, int position) {
            data.putExtra("position", position);
        }
    }

    /**
     * Reports an error only for an empty string, with the no string as its message.
     */
    static class NotBlank implements UserDataValidator {
        public Result getValidationResult(String value) {
            return new Result() {
                public boolean isError() {
                    return value.isEmpty();
                }

                public String getErrorMessage(ContextResourceProvider resources) {
                    return resources.getString(R.string.no);
                }
            };
        }
    }

    /**
     * calls is static so the test sees calls made on any instance; each entry holds the undoable
     * and its message.
     */
    static class Recorder implements UndoPreparedListener {
        static final List<Object[]> calls = new ArrayList<>();

        public void onUndoPrepared(Undoable undoable, String message) {
            calls.add(new Object[]{undoable, message});
        }
    }

    /**
     * Records which button handler ran by appending to clicks.
     */
    public static class Closing extends BaseClosingDialog {
        String clicks = "";

        int getTitleRes() {
            return R.string.ok;
        }

        int getMessageRes() {
            return R.string.no;
        }

        void onPositiveClick() {
            clicks += "yes";
        }

        void onNegativeClick() {
            clicks += "no";
        }
    }

    /**
     * executions counts across all instances and ownExecutions per instance, so together they show
     * which instance ran onExecute.
     */
    public static class Command extends BaseCommandCompleteDialog {
        static int executions;
        int ownExecutions;

        @Override
        protected void onExecute() {
            executions++;
            ownExecutions++;
        }
    }

    /**
     * Counts access calls in a static field; attaching and detaching do nothing.
     */
    static class Probe implements AccessEvent {
        static int runs;

        public void attachOwner(Fragment owner) {
        }

        public void detachOwner() {
        }

        public void access(AccessCallBackHolder callBackHolder) {
            runs++;
        }
    }
}
