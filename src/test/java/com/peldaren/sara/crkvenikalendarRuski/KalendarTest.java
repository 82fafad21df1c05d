/*
 * Opens the month list from MainPage's calendar button and checks every row that Adapter draws
 * against the current month. Each row must have the date text, the old-style date, a saint, one of
 * the six fast labels, and the weekday name with its red colour. Back must lead to MainPage.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KalendarTest {
    private static final List<String> LABELS = Arrays.asList("Поста нет", "Сухоядение", "Рыба", "Mасло",
            "Полное возде. от пищи", "Исключается мясо");

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void calendarButtonListsEveryDayOfThisMonth() {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        page.findViewById(R.id.buttonKlaendar).performClick();
        // The calendar button finishes MainPage, and the month screen is built from the intent
        // that the button started.
        assertTrue(page.isFinishing());
        MainActivity kalendar = Robolectric.buildActivity(MainActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();

        ListView lv = kalendar.findViewById(R.id.listView);
        Calendar c = Calendar.getInstance();
        int mm = c.get(Calendar.MONTH) + 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // One row per day means every day of the current month must have a kalendar row.
        assertEquals(days, lv.getAdapter().getCount());
        for (int dan = 1; dan <= days; dan++) {
            View row = lv.getAdapter().getView(dan - 1, null, lv);
            // Day and month appear without padding and with a trailing space, for example "5.3 ".
            assertEquals(dan + "." + mm + " ", text(row, R.id.textViewDatum));
            // The old-style date is in parentheses with one or two digits each, for example
            // "(21.2)".
            assertTrue(text(row, R.id.stariDan).matches("\\(\\d{1,2}\\.\\d{1,2}\\)"));
            assertFalse(text(row, R.id.textViewSvetac).isEmpty());
            assertTrue(text(row, R.id.textViewPost), LABELS.contains(text(row, R.id.textViewPost)));
            c.set(Calendar.DAY_OF_MONTH, dan);
            // c is moved day by day within the current month, so DAY_OF_WEEK is this row's
            // weekday.
            boolean nedelja = c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
            assertEquals(nedelja, text(row, R.id.textViewDan).startsWith("Воскресень"));
            // Sundays are red whatever the rank; other days are red only on a great feast.
            boolean praznik = ((TextView) row.findViewById(R.id.textViewSvetac)).getCurrentTextColor() == Color.RED;
            assertEquals(nedelja || praznik, ((TextView) row.findViewById(R.id.textViewDan)).getCurrentTextColor() == Color.RED);
        }

        // Back starts MainPage instead of only returning to the previous screen.
        kalendar.onBackPressed();
        assertEquals(MainPage.class.getName(), shadowOf(kalendar).getNextStartedActivity().getComponent().getClassName());
    }
}
