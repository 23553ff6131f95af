/*
 * Tests the order and state in which BindingActivity and BindingFragment hand their binding to
 * subclass hooks, recording each hook into the shared steps list. It also checks that the common
 * dialog bindings inflate with the expected view nesting.
 */
package com.lw.internalmarkiting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.databinding.ActivityInterstitialBinding;
import com.lw.internalmarkiting.databinding.ViewCommonDialogBinding;
import com.lw.internalmarkiting.databinding.ViewCommonDialogMessageBinding;
import com.lw.internalmarkiting.ui.activities.BindingActivity;
import com.lw.internalmarkiting.ui.base.BindingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

  /**
   * Static and shared by the hooks and the test, so the test clears it first to drop entries left
   * by earlier runs.
   */
  static final List<String> steps = new ArrayList<>();

  public static class Screen extends BindingActivity<ActivityInterstitialBinding> {
    @Override
    protected void beforeSettingContent() {
      // Records "before:true:true" when the hook runs before the binding exists and before
      // layoutRoot is in the window.
      steps.add("before:" + (binding == null) + ":" + (getWindow().getDecorView().findViewById(R.id.layoutRoot) == null));
    }

    @Override
    protected int getResId() {
      return R.layout.activity_interstitial;
    }

    @Override
    protected void onReady() {
      // "ready:true:true" requires the binding's lifecycle owner to be this activity and its root
      // to be already attached to a parent.
      steps.add("ready:" + (binding.getLifecycleOwner() == this) + ":" + (binding.getRoot().getParent() != null));
    }
  }

  public static class Page extends BindingFragment<ActivityInterstitialBinding> {
    @Override
    protected int getLayoutId() {
      return R.layout.activity_interstitial;
    }

    @Override
    protected void onReady() {
      // "page:true" requires the fragment's view to be the binding's root itself.
      steps.add("page:" + (binding.getRoot() == getView()));
    }
  }

  @Test
  public void bindingActivityAndFragmentAreReadyWithTheirBinding() {
    steps.clear();
    // setup drives the activity through creation to resumed, so both activity hooks have fired
    // when it returns.
    Robolectric.buildActivity(Screen.class).setup();
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    // commitNow adds the fragment synchronously, so its onReady has run before the assertion.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Page()).commitNow();
    // The expected list fixes the order: both activity hooks come before the fragment's, with no
    // other entries.
    assertEquals(List.of("before:true:true", "ready:true:true", "page:true"), steps);
  }

  @Test
  public void commonDialogBindingsInflate() {
    // Inflation needs only an activity context, so the activity is built but not set up.
    LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).get());
    ViewCommonDialogBinding dialog = ViewCommonDialogBinding.inflate(inflater);
    assertTrue(dialog.getRoot() instanceof LinearLayout);
    // The title must sit inside its title container and the positive button inside the bottom bar.
    assertSame(dialog.commDialogTitleParent, dialog.commDialogTitle.getParent());
    assertSame(dialog.commDialogBottom, dialog.commDialogPositiveButton.getParent());
    ViewCommonDialogMessageBinding message = ViewCommonDialogMessageBinding.inflate(inflater);
    // The message binding's root takes text directly, and it is then added as the only child of
    // the dialog's content container.
    message.getRoot().setText("text");
    dialog.commDialogContent.addView(message.getRoot());
    assertEquals(1, dialog.commDialogContent.getChildCount());
  }
}
