/*
 * Shared superclass that gives every screen an empty initialize hook.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity. Subclasses that set up their screen in one place override initialize()
 * and call it themselves.
 */
public class BaseActivity extends AppCompatActivity {

    public void initialize() {
    }
}
