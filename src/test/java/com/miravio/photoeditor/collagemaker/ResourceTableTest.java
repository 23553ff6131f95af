/*
 * Checks resource ids against the table Robolectric loads. A literal id and several CardView and
 * lifecycle library ids must resolve to the expected names and types, and a CardView created in an
 * AppCompat activity must take its default radius and light background colour from its library's
 * resources.
 */
package com.miravio.photoeditor.collagemaker;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids that the source tree fixes are the ones the resource table gives. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

  @Test
  public void fixedIdsNameTheirResources() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    // The literal id must stay the raw resource named splash; renumbering resources would fail
    // this check.
    assertEquals("splash", resources.getResourceEntryName(0x7f0f0001));
    assertEquals("raw", resources.getResourceTypeName(0x7f0f0001));
    assertEquals("cardview_light_background",
        resources.getResourceEntryName(androidx.cardview.R.color.cardview_light_background));
    assertEquals("CardView.Light", resources.getResourceEntryName(androidx.cardview.R.style.CardView_Light));
    assertEquals("cardCornerRadius", resources.getResourceEntryName(androidx.cardview.R.attr.cardCornerRadius));
    assertEquals("view_tree_view_model_store_owner", resources.getResourceEntryName(
        androidx.lifecycle.viewmodel.savedstate.R.id.view_tree_view_model_store_owner));
  }

  @Test
  public void cardViewReadsItsOwnDefaults() {
    CardView card = new CardView(Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get());
    Resources resources = card.getResources();
    // The 0.01 tolerance absorbs float rounding of the dimension.
    assertEquals(resources.getDimension(androidx.cardview.R.dimen.cardview_default_radius), card.getRadius(), 0.01f);
    assertEquals(resources.getColor(androidx.cardview.R.color.cardview_light_background, null),
        card.getCardBackgroundColor().getDefaultColor());
  }
}
