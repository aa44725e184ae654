/*
 * Puts an activity on a bare view under three fixed tag keys. It then checks that the lifecycle,
 * view-model-store and saved-state lookups each return that activity.
 */
package ru.wellano.app;

import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity sets the view tree's owners by number; the libraries must find them under those numbers. */
@RunWith(RobolectricTestRunner.class)
public class ViewTreeIdsTest {
    @Test
    public void ownersSetByNumberAreFoundByTheLibraries() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        View view = new View(activity);
        // If the libraries' own tag ids differ from these numbers, the lookups return null and
        // assertSame fails.
        view.setTag(2131296453, activity);
        view.setTag(2131296456, activity);
        view.setTag(2131296455, activity);
        assertSame(activity, ViewTreeLifecycleOwner.get(view));
        assertSame(activity, ViewTreeViewModelStoreOwner.get(view));
        assertSame(activity, ViewTreeSavedStateRegistryOwner.get(view));
    }
}
