package ru.pelraro.ui.fragments.mailbox;

import androidx.fragment.app.Fragment;

/**
 * Base of the mailbox screens that reach the data through the host's accessor; the access dialogs
 * log under its name.
 */
public abstract class AbstractAccessFragment extends Fragment {
}
