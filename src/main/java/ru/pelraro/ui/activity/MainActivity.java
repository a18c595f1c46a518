package ru.pelraro.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my.mail.R;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import ru.pelraro.accessevent.Accessor;
import ru.pelraro.data.entities.ThreadModel;
import ru.pelraro.interactor.InteractorFactory;
import ru.pelraro.logic.consent.ConsentManager;
import ru.pelraro.logic.content.AccessCallBackHolder;
import ru.pelraro.logic.content.MailItem;
import ru.pelraro.logic.content.MailListItem;
import ru.pelraro.logic.content.impl.CommonDataManager;
import ru.pelraro.logic.content.impl.MailMessage;
import ru.pelraro.logic.gotoaction.GoToActionInMailsListHandler;
import ru.pelraro.presenter.PresenterFactoryCreator;
import ru.pelraro.ui.fragments.InteractorAccessor;
import ru.pelraro.ui.fragments.adapter.SmartReplyActionDelegate;
import ru.pelraro.ui.fragments.adapter.ThreadMessagesAdapter;
import ru.pelraro.ui.fragments.adapter.mailholders.viewtype.factory.ThreadViewTypeFactory;
import ru.pelraro.ui.fragments.mailbox.AccessorHolder;
import ru.pelraro.ui.fragments.mailbox.PerformanceMonitor;
import ru.pelraro.ui.fragments.view.toolbar.base.FastReplyResolver;
import ru.pelraro.uikit.dialog.AlertDialog;

/**
 * The app's launcher activity.
 */
public class MainActivity extends FragmentActivity
        implements AccessorHolder {

    /** The id of the thread whose mails the activity shows. */
    public static final String EXTRA_THREAD_ID = "thread_id";

    /** What the access dialogs attach to. */
    private final Accessor mAccessor = new Accessor();
    private final InteractorAccessor mInteractorAccessor = new InteractorAccessor(this);
    /** The ad configuration loads in this scope while the activity lives. */
    private final CoroutineScope mScope = CoroutineScopeKt.MainScope();
    /** The thread shown in R.id.mail_list. */
    private ThreadModel mThread;

    @Override
    public Accessor getAccessor() {
        return mAccessor;
    }

    @Override
    public InteractorAccessor getInteractorAccessor() {
        return mInteractorAccessor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String threadId = getIntent().getStringExtra(EXTRA_THREAD_ID);
        if (threadId != null) {
            showThread(threadId);
        }
        AdConfigLoadingKt.loadAdConfiguration(this, mScope);
        // This activity shows no agreement screen.
        ConsentManager.getInstance(this).requestConsentScreen(getClass().getSimpleName(), () -> false);
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(mScope, null);
        super.onDestroy();
    }

    private void showThread(String threadId) {
        List<MailMessage> mails = CommonDataManager.from(this).getThreadMails(threadId);
        mThread = new ThreadModel(threadId, mails.isEmpty() ? "" : mails.get(0).getSubject(), mails.size());
        List<MailListItem<?>> rows = new ArrayList<>();
        rows.add(mThread);
        for (MailMessage mail : mails) {
            rows.add(new MailItem(mail));
        }
        rows.add(mThread);

        ThreadMessagesAdapter adapter = new ThreadMessagesAdapter(this,
                (selectedBefore, selectedAfter, reason, userAction) -> setTitle(selectedAfter > 0
                        ? getResources().getQuantityString(R.plurals.thread_selected_count, selectedAfter, selectedAfter)
                        : mThread.getSubject()),
                new AccessCallBackHolder() {
                }, new SmartReplyActionDelegate<Object>() {
                }, mThread, new FastReplyResolver() {
                }, PresenterFactoryCreator.create(this, new InteractorFactory() {
                }), null, action -> true, new GoToActionInMailsListHandler() {
                }, null);
        adapter.createViewTypeFactory(ThreadViewTypeFactory::new);
        adapter.setItemClickListener(holder -> openMail((MailItem) holder.getItem()));

        setContentView(R.layout.thread_screen);
        setTitle(mThread.getSubject());
        RecyclerView list = findViewById(R.id.mail_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.attachTo(list);
        adapter.setItems(rows);
    }

    private void openMail(MailItem mail) {
        new AlertDialog.Builder(this)
                .setTitle(mail.getMessage().getSubject())
                .setMessage(mail.getMessage().getSnippet())
                .create()
                .getDialog()
                .show();
        PerformanceMonitor.from(this).getOpenMailTracker().stop();
    }
}
