package ru.pelraro.ui.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's launcher activity.
 */
public class MainActivity extends FragmentActivity {
}
