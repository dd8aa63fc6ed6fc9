package ru.melvator.topfmrussia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: applies the stored theme, light (0) or dark (1), before the screen
 * builds its views.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Preferences.getTheme(this) == 1
                ? R.style.WindowAnimationTransitionDark : R.style.WindowAnimationTransition);
        super.onCreate(savedInstanceState);
    }
}
