/*
 * Robolectric tests that build a fully set-up ReferenceActivity and check its symbol list, dot
 * colors and toolbar, then which menu items finish it. The helpers build a list row by position
 * straight from the adapter and read the fill color of that row's dot drawable.
 */
package com.ixtevel.tester.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ShapeDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtevel.tester.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferenceActivityTest {

    /**
     * JUnit makes a new test class instance for each test, so each test gets its own activity,
     * already taken through create, start and resume by setup().
     */
    private final ReferenceActivity activity =
            Robolectric.buildActivity(ReferenceActivity.class).setup().get();

    private View row(int position) {
        ListView list = (ListView) activity.findViewById(R.id.lvSymbols);
        // A null convertView makes the adapter inflate a new row, so a row can be checked even if
        // the ListView has not laid it out.
        return list.getAdapter().getView(position, null, list);
    }

    private int dotColor(View row) {
        ShapeDrawable dot = (ShapeDrawable) ((ImageView) row.findViewById(R.id.imgCircle)).getDrawable();
        // Each color check also requires the dot to be 60 pixels wide.
        assertEquals(60, dot.getIntrinsicWidth());
        return dot.getPaint().getColor();
    }

    @Test
    public void listsTheMetacharactersWithDotsByGroupUnderTheToolbar() {
        assertEquals(11, ((ListView) activity.findViewById(R.id.lvSymbols)).getAdapter().getCount());
        View first = row(0);
        assertEquals("^", ((TextView) first.findViewById(R.id.txtSymbol)).getText().toString());
        assertEquals("Start of the line",
                ((TextView) first.findViewById(R.id.txtExplanation)).getText().toString());
        assertEquals("{n}", ((TextView) row(10).findViewById(R.id.txtSymbol)).getText().toString());
        // Row 5 expects the accent color and row 6 expects accent2, so the dot color must change
        // between these rows.
        assertEquals(activity.getResources().getColor(R.color.accent), dotColor(row(5)));
        assertEquals(activity.getResources().getColor(R.color.accent2), dotColor(row(6)));
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
    }

    @Test
    public void upArrowClosesTheScreenAndOtherItemsDoNot() {
        // The list's id is used as a menu item other than home, and clicking it must leave the
        // activity running.
        shadowOf(activity).clickMenuItem(R.id.lvSymbols);
        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
