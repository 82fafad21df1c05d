/*
 * Drives the app through Robolectric the way a user would. The launcher intent must resolve to
 * MainPage, buttons and menu items are clicked, and each next screen is built from the intent the
 * previous one started. Settings are checked twice: through the stored setting row and through the
 * radio buttons after reopening. The fast dates are compared against Easter computed independently
 * by DanasTest.pasha.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

/**
 * The app's start and its screens as the manifest joins them: MainPage, its menu, the fasts, the
 * settings, the morning prayer and the prayer list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup runs create, start and resume, so views and menu state are ready when the page is
     * returned.
     */
    private MainPage startFromLauncher() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainPage.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainPage.class, launch).setup().get();
    }

    private String started(android.app.Activity from) {
        // Each call takes the next intent off the started-activity queue, so calls must follow the
        // order in which the screens were started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startOpensMainPageWithItsButtonsAndMenu() {
        // The Application object must be the app's own MyApplication, which shows that the
        // manifest's application class is loaded.
        assertTrue(context instanceof MyApplication);
        MainPage page = startFromLauncher();
        // Button labels are compared exactly in Russian, so a change to those strings breaks this
        // test.
        assertEquals("КАЛЕНДАРЬ", ((Button) page.findViewById(R.id.buttonKlaendar)).getText().toString());
        assertEquals("МОЛИТВА", ((Button) page.findViewById(R.id.player)).getText().toString());
        assertEquals("ПОСТОВИ", ((Button) page.findViewById(R.id.buttonJutro)).getText().toString());

        RoboMenu menu = new RoboMenu(page);
        assertTrue(page.onCreateOptionsMenu(menu));
        assertEquals(3, menu.size());
        assertEquals("Настройки", menu.findItem(R.id.setting).getTitle().toString());
        assertEquals("О программе", menu.findItem(R.id.about).getTitle().toString());
        assertEquals("Поделиться", menu.findItem(R.id.share).getTitle().toString());
    }

    @Test
    public void menuOpensSettingsAboutAndShare() {
        MainPage page = startFromLauncher();
        shadowOf(page).clickMenuItem(R.id.about);
        assertEquals(Info.class.getName(), started(page));
        // Share starts a chooser that wraps the ACTION_SEND intent, so the shared text is read
        // from its EXTRA_INTENT.
        shadowOf(page).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(context.getPackageName()));
        shadowOf(page).clickMenuItem(R.id.setting);
        assertEquals(setting1.class.getName(), started(page));
        // Settings replaces MainPage rather than stacking on top of it.
        assertTrue(page.isFinishing());

        Info info = Robolectric.buildActivity(Info.class).setup().get();
        assertEquals("Церковный православный календарь", info.textNaslov.getText().toString());
    }

    @Test
    public void fastsShowThisYearAndOpenTheRules() {
        MainPage page = startFromLauncher();
        page.findViewById(R.id.buttonJutro).performClick();
        Postovi postovi = Robolectric.buildActivity(Postovi.class, shadowOf(page).getNextStartedActivity()).setup().get();
        int yy = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("Великий Пост", postovi.tveliki.getText().toString());
        // The vozdvizenje text is a fixed date: 27.09 new style beside 14.09 old style, 13 days
        // apart.
        assertEquals("27.09." + yy + ". (14.09." + yy + ".)", postovi.vozdvizenje.getText().toString());
        assertTrue(postovi.bozicni.getText().toString().startsWith("од 28.11." + (yy - 1) + ". до 06.01." + yy));
        // The Nativity fast in the old style is 15 November to 24 December of the year before;
        // Great Lent and the Apostles' fast move with Easter.
        assertEquals("од 28.11." + (yy - 1) + ". до 06.01." + yy + ". \n (од 15.11." + (yy - 1) + ". до 24.12." + (yy - 1) + ".)",
                postovi.bozicni.getText().toString());
        DateTimeFormatter f = DateTimeFormatter.ofPattern("dd.MM.yyyy.");
        LocalDate pasha = DanasTest.pasha(yy);
        // For 2025, Easter on 20 April gives 03.03.2025. to 19.04.2025. new style and 18.02.2025.
        // to 06.04.2025. old style, since the old-style bounds are the new ones less 13 days.
        assertEquals("од " + f.format(pasha.minusDays(48)) + " до " + f.format(pasha.minusDays(1)) + " \n (од "
                + f.format(pasha.minusDays(61)) + " до " + f.format(pasha.minusDays(14)) + ")", postovi.veliki.getText().toString());
        // For 2025 this is 16.06.2025. to 11.07.2025., and 03.06.2025. to 28.06.2025. old style.
        // Only the start moves with Easter.
        assertEquals("од " + f.format(pasha.plusDays(57)) + " до 11.07." + yy + ". \n (од " + f.format(pasha.plusDays(44))
                + " до 28.06." + yy + ".)", postovi.apostolskiPetrovski.getText().toString());

        postovi.post.performClick();
        NacinPosta rules = Robolectric.buildActivity(NacinPosta.class, shadowOf(postovi).getNextStartedActivity()).setup().get();
        assertTrue(rules.text.getText().toString().startsWith("Даты указаны по новому стилю"));
        assertTrue(rules.text.getText().toString().contains("Рождественский пост"));
    }

    private setting1 openSettings() {
        return Robolectric.buildActivity(setting1.class).setup().get();
    }

    /**
     * Reads the setting row with id 1 straight from the database and returns columns 1, 4 and 5,
     * the values that the two radio groups and the switch write.
     */
    private int[] storedSetting() {
        DatabaseHelper db = new DatabaseHelper(context);
        try {
            db.openDatabase();
            Cursor c = db.QueryData("select * from setting where id='1'");
            c.moveToFirst();
            return new int[]{c.getInt(1), c.getInt(4), c.getInt(5)};
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
    }

    private boolean checked(setting1 s, int id) {
        return ((RadioButton) s.findViewById(id)).isChecked();
    }

    /**
     * Each click is stored at once, before the screen is left, and reopening must show it. Picking
     * radioButtonCrkv also sets column 1 back to 1, so after Lat and then Crkv the reopened screen
     * shows Cir checked.
     */
    @Test
    public void settingsStoreEachChoiceAndShowItWhenReopened() {
        setting1 s = openSettings();
        assertTrue(checked(s, R.id.radioButtonCir) && checked(s, R.id.radioButtonSis));
        assertTrue(((Switch) s.findViewById(R.id.switch2)).isChecked());

        s.findViewById(R.id.radioButtonLat).performClick();
        assertEquals(2, storedSetting()[0]);
        s = openSettings();
        assertTrue(checked(s, R.id.radioButtonLat) && !checked(s, R.id.radioButtonCir));

        s.findViewById(R.id.radioButtonCrkv).performClick();
        assertEquals(1, storedSetting()[0]);
        assertEquals(2, storedSetting()[1]);
        s = openSettings();
        assertTrue(checked(s, R.id.radioButtonCir) && checked(s, R.id.radioButtonCrkv) && !checked(s, R.id.radioButtonSis));

        s.findViewById(R.id.radioButtonSis).performClick();
        assertEquals(1, storedSetting()[1]);
        s = openSettings();
        assertTrue(checked(s, R.id.radioButtonSis) && !checked(s, R.id.radioButtonCrkv));

        s.findViewById(R.id.radioButtonLat).performClick();
        s.findViewById(R.id.radioButtonCir).performClick();
        assertEquals(1, storedSetting()[0]);
        s = openSettings();
        assertTrue(checked(s, R.id.radioButtonCir) && !checked(s, R.id.radioButtonLat));

        // Turning the switch off stores 2; turning it back on stores 1.
        s.findViewById(R.id.switch2).performClick();
        assertEquals(2, storedSetting()[2]);
        s = openSettings();
        assertTrue(!((Switch) s.findViewById(R.id.switch2)).isChecked());
        s.findViewById(R.id.switch2).performClick();
        assertEquals(1, storedSetting()[2]);
    }

    @Test
    public void morningPrayerShowsTitleAndText() {
        JutarnjaMolitva jm = Robolectric.buildActivity(JutarnjaMolitva.class).setup().get();
        assertEquals("Молитвы утренние", jm.naslov.getText().toString());
        assertTrue(jm.text.getText().toString().startsWith("Востав от сна"));
    }

    @Test
    public void prayerListShowsItsTitlesAfterTheDelay() {
        MainPage page = startFromLauncher();
        page.findViewById(R.id.player).performClick();
        Molitve molitve = Robolectric.buildActivity(Molitve.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ListView lv = molitve.findViewById(R.id.list_molitve);
        assertNull(lv.getAdapter());
        // The adapter appears only after the main looper runs for two seconds, so Molitve sets it
        // from a delayed task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // There are 44 titles, indices 0 to 43, with the morning prayers first.
        assertEquals(44, lv.getAdapter().getCount());
        TextView first = (TextView) lv.getAdapter().getView(0, null, lv);
        assertEquals("Молитвы утренние", first.getText().toString());
        assertEquals("Десять заповедей Божьих", lv.getAdapter().getItem(43));
    }
}
