/*
 * Robolectric tests that tap rows of the Molitve list and check the text MolitveText then shows.
 * openRow clicks a row, takes the intent that click started and builds MolitveText from it, so
 * each call needs the click to have started an activity.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MolitveTextTest {
    private String openRow(Molitve molitve, ListView lv, int position) {
        // getView with a null convertView inflates a fresh row view to pass as the clicked view.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, lv.getAdapter().getItemId(position));
        MolitveText text = Robolectric.buildActivity(MolitveText.class, shadowOf(molitve).getNextStartedActivity()).setup().get();
        return text.text.getText().toString();
    }

    @Test
    public void aTapOnARowOpensThatPrayer() {
        Molitve molitve = Robolectric.buildActivity(Molitve.class).setup().get();
        // Runs main-looper tasks due within the next two seconds before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ListView lv = molitve.findViewById(R.id.list_molitve);

        String otcheNash = openRow(molitve, lv, 2);
        assertTrue(otcheNash.startsWith("Молитва Господня. Отче наш"));
        assertTrue(otcheNash.contains("Отче наш, Иже еси на небесех!"));

        // Position 43 is expected to hold the Ten Commandments, just as position 2 holds the
        // Lord's Prayer.
        String zapovedi = openRow(molitve, lv, 43);
        assertTrue(zapovedi.startsWith("Десять заповедей Божьих"));
        assertTrue(zapovedi.contains("6. Не убий."));
    }
}
