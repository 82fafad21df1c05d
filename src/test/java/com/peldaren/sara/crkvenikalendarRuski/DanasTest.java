/*
 * Checks the day logic at two levels. Whole screens are built by Robolectric and compared against
 * today's kalendar row. The rule methods are also called directly on plain instances of MainPage,
 * AlarmKalendara, ExampleAppWidgetProvider and ZitijeViewWidget. Easter-derived fields are read by
 * reflection and compared with pasha, so all four copies of izracunavanjeUskrsa must agree with
 * one independent formula. Fast labels come from a one-row MatrixCursor shaped like a kalendar
 * row, with fresh rule objects for each day. The alarm and database tests go through
 * AlarmManager's shadow and the copied kalendar1.sqlite file.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The day screens against the kalendar rows, the Easter computation, the fast rules, the
 * morning alarm and the database copy.
 */
@RunWith(RobolectricTestRunner.class)
public class DanasTest {
    /**
     * These are the six labels that MainActivity also assigns. Every computed fast label must be
     * one of them, in exactly this spelling.
     */
    private static final List<String> LABELS = Arrays.asList("Поста нет", "Сухоядение", "Рыба", "Mасло",
            "Полное возде. от пищи", "Исключается мясо");
    private final Application app = RuntimeEnvironment.getApplication();

    private String datum(String[] row) {
        Calendar c = Calendar.getInstance();
        // Today's date and the row's old-style day and month, each zero-padded. For example,
        // 07.01(25.12) is the result for a row whose row[0] is 25 and row[4] is 12.
        return String.format("%02d.%02d(%02d.%02d)", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1,
                Integer.parseInt(row[0]), Integer.parseInt(row[4]));
    }

    @Test
    public void mainPageShowsTodaysRow() throws Exception {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        String[] row = WidgetTest.todaysRow(app);
        Calendar c = Calendar.getInstance();

        // danUNedelji is indexed by DAY_OF_WEEK minus 1, so Sunday is index 0.
        assertEquals(page.danUNedelji[c.get(Calendar.DAY_OF_WEEK) - 1], page.danUnedelji.getText().toString());
        assertEquals(datum(row), page.datum.getText().toString());
        assertNotNull(page.image.getDrawable());
        assertTrue(LABELS.contains(page.vrstaPosta.getText().toString()));
        // A movable feast that falls today replaces the row's text and colour.
        int[][] pomicni = {{page.mUskrs, page.dUskrs}, {page.mCveti, page.dCveti}, {page.mCetvrtak, page.dCetvrtak},
                {page.mPetak, page.dPetak}, {page.mSubota, page.dSubota}, {page.mPonedeljak, page.dPonedeljak},
                {page.mUtorak, page.dUtorak}, {page.mSpasovdan, page.dSpasovdan}, {page.mTrojica, page.dTrojica},
                {page.mTrojicaPon, page.dTrojicaPon}};
        // Month comes first, to match the {month, day} order of the pairs above.
        int[] danas = {c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
        if (Arrays.stream(pomicni).noneMatch(p -> Arrays.equals(p, danas))) {
            assertTrue(page.svetac.getText().toString().startsWith(row[1]));
            // Rank text "3" gives red, "2" gives black, and anything else gives dark gray.
            int boja = row[3].equals("3") ? Color.RED : row[3].equals("2") ? Color.BLACK : Color.DKGRAY;
            assertEquals(boja, page.svetac.getCurrentTextColor());
        }
    }

    @Test
    public void easterAndTheFeastsThatFollowFromIt() throws Exception {
        // Orthodox Easter: 5 May 2024 and 20 April 2025; then Palm Sunday, Ascension, Trinity and
        // the first Sunday of Great Lent.
        String[] polja = {"dUskrs", "mUskrs", "dCveti", "mCveti", "dSpasovdan", "mSpasovdan", "dTrojica", "mTrojica",
                "dpostN1", "mpostN1"};
        // Each entry is a fixed offset from Easter. For 5 May 2024, Palm Sunday is 7 days before
        // (28.4), Ascension 39 days after (13.6), Trinity 49 days after (23.6), and the first
        // Sunday of Lent 42 days before (24.3).
        int[][] expected = {{5, 5, 28, 4, 13, 6, 23, 6, 24, 3}, {20, 4, 13, 4, 29, 5, 8, 6, 9, 3}};
        int[] years = {2024, 2025};
        for (int k = 0; k < 2; k++) {
            // Plain constructors with no activity or widget lifecycle, so izracunavanjeUskrsa must
            // work from its year argument alone.
            for (Object o : new Object[]{new MainPage(), new AlarmKalendara(), new ExampleAppWidgetProvider(), new ZitijeViewWidget()}) {
                o.getClass().getMethod("izracunavanjeUskrsa", int.class).invoke(o, years[k]);
                int[] actual = new int[polja.length];
                for (int i = 0; i < polja.length; i++) {
                    actual[i] = polje(o, polja[i]);
                }
                // The class name in the message shows which copy disagrees.
                assertArrayEquals(o.getClass().getSimpleName(), expected[k], actual);
            }
        }
    }

    /** The fast label of one day of 2025, from a fresh set of the widget's rules, on an ordinary day (rank 1). */
    private String post2025(int dan, int mesec) {
        // Index 0 is the widget's label.
        return posti(2025, mesec, dan)[0];
    }

    @Test
    public void fastRulesFollowTheRulesText() {
        // Wednesday 15 October: outside the long fasts Wednesday is a fast day without oil.
        assertEquals("Сухоядение", post2025(15, 10));
        // Nativity fast: dry eating on Wednesday 10 December, fish on Saturday 13 December.
        assertEquals("Сухоядение", post2025(10, 12));
        assertEquals("Рыба", post2025(13, 12));
        // Great Lent: Wednesday 19 March is dry eating.
        assertEquals("Сухоядение", post2025(19, 3));
        // 7 January, the Nativity: no fast.
        assertEquals("Поста нет", post2025(7, 1));
    }

    /** Orthodox Easter by Gauss's rule for the Julian calendar, moved 13 days to the new style. */
    static LocalDate pasha(int godina) {
        // For 2025: 2025 % 19 is 11, so d = 224 % 30 = 14. Then e = (2 + 8 + 84 + 6) % 7 = 2. 22
        // March plus 14 + 2 + 13 = 29 days is 20 April.
        int d = (19 * (godina % 19) + 15) % 30;
        int e = (2 * (godina % 4) + 4 * (godina % 7) + 6 * d + 6) % 7;
        return LocalDate.of(godina, 3, 22).plusDays(d + e + 13);
    }

    /** A day and month field pair of izracunavanjeUskrsa, and its distance in days from Easter. */
    private static final Object[][] POMICNI = {{"dNMitruFariseju", "mNMitruFariseju", -70},
            {"dZadusnica1", "mZadusnica1", -57}, {"dMesnePoklade", "mMesnePoklade", -56},
            {"dNSiropusna", "mNSiropusna", -49}, {"dBelePoklade", "mBelePoklade", -49}, {"dTeodor", "mTeodor", -43},
            {"DodanijePrepolovenja", "ModanijePrepolovenja", 31}, {"dNSLepog", "mNSlepog", 35},
            {"DodanijaVaskrsa", "ModanijaVaskrsa", 38}, {"dPetrovskePoklade", "mPetrovskePoklade", 56}};

    /**
     * ime is an Object because it comes from the mixed rows of POMICNI; setAccessible lets private
     * int fields be read.
     */
    private static int polje(Object o, Object ime) throws Exception {
        Field f = o.getClass().getDeclaredField((String) ime);
        f.setAccessible(true);
        return f.getInt(o);
    }

    @Test
    public void movableDatesCrossMonthEndsInEveryCopy() throws Exception {
        // Easter on 30 April, 2 May, 12 April, 8 April, 2 May, 20 April, 5 April and 6 May: Lent
        // from February, leap years outside 2016-2028, and each month end that a date steps over.
        for (int godina : new int[]{2000, 2021, 2026, 2029, 2032, 2036, 2037, 2040}) {
            for (Object o : new Object[]{new MainPage(), new AlarmKalendara(), new ExampleAppWidgetProvider(), new ZitijeViewWidget()}) {
                o.getClass().getMethod("izracunavanjeUskrsa", int.class).invoke(o, godina);
                for (Object[] p : POMICNI) {
                    // Every offset is added to the same pasha date, so a date that steps over
                    // month ends must come out right. For example, 2021's 2 May less 70 days must
                    // give 21.2.
                    LocalDate dan = pasha(godina).plusDays((Integer) p[2]);
                    // Compared as "day.month" strings so that a failure shows both numbers; the
                    // message names the class, the year and the field.
                    assertEquals(o.getClass().getSimpleName() + " " + godina + " " + p[0], dan.getDayOfMonth() + "." + dan.getMonthValue(),
                            polje(o, p[0]) + "." + polje(o, p[1]));
                }
            }
        }
    }

    /**
     * The fast labels of the widget's, MainPage's and AlarmKalendara's rules for one ordinary day
     * (rank 1), each from fresh fields.
     */
    private String[] posti(int godina, int mesec, int dan) {
        // Column names and positions mirror a kalendar row, so index 7 (praznik) carries the rank,
        // here "1", and the slika blob is left null.
        MatrixCursor row = new MatrixCursor(new String[]{"id", "dan", "staridan", "mesec", "slika", "svetac",
                "zitije", "praznik", "info", "mena", "mesecs"});
        row.addRow(new Object[]{1, dan, dan, mesec, null, "", "", "1", "", "", mesec});
        row.moveToFirst();
        ExampleAppWidgetProvider w = new ExampleAppWidgetProvider();
        MainPage p = new MainPage();
        // MainPage and AlarmKalendara write their label into a TextView, so each one gets a
        // TextView; the widget keeps its label in a String field.
        p.vrstaPosta = new TextView(app);
        AlarmKalendara a = new AlarmKalendara();
        a.vrstaPosta = new TextView(app);
        w.Mrs = p.Mrs = a.Mrs = LABELS.get(0);
        w.Voda = p.Voda = a.Voda = LABELS.get(1);
        w.Riba = p.Riba = a.Riba = LABELS.get(2);
        w.Ulje = p.Ulje = a.Ulje = LABELS.get(3);
        w.Apost = p.Apost = a.Apost = LABELS.get(4);
        w.Bmrs = p.Bmrs = a.Bmrs = LABELS.get(5);
        // Labels, year and Easter fields are all set before post, the same order the screens use.
        // Fresh objects mean no flag carries over from an earlier day, unlike MainActivity's month
        // loop.
        w.yy = p.yy = a.yy = godina;
        w.izracunavanjeUskrsa(godina);
        p.izracunavanjeUskrsa(godina);
        a.izracunavanjeUskrsa(godina);
        w.post(dan, mesec, row);
        p.post(dan, mesec, row);
        a.post(dan, mesec, row);
        return new String[]{w.vrstaPosta, p.vrstaPosta.getText().toString(), a.vrstaPosta.getText().toString()};
    }

    @Test
    public void fastSeasonsBeginAndEndOnTheirDays() {
        // Each expected array lists the widget, MainPage and AlarmKalendara labels in that order.
        String[] mrs = {"Поста нет", "Поста нет", "Поста нет"};
        String[] voda = {"Сухоядение", "Сухоядение", "Сухоядение"};
        // A Tuesday after the Nativity fast and its feast days.
        assertArrayEquals(mrs, posti(2025, 1, 21));
        // A Monday after the Dormition fast, which ends on 27 August.
        assertArrayEquals(mrs, posti(2026, 8, 31));
        // February before a Lent that begins on 3 March 2025, or on 23 February 2026.
        assertArrayEquals(mrs, posti(2025, 2, 10));
        assertArrayEquals(mrs, posti(2026, 2, 10));
        // Cheese week from 24 February to 2 March 2025.
        assertArrayEquals(new String[]{"Исключается мясо", "Исключается мясо", "Исключается мясо"},
                posti(2025, 2, 25));
        // The first two days of Lent go without food, also in February before a first Sunday in
        // March (1 March 2026).
        assertArrayEquals(new String[]{"Полное возде. от пищи", "Полное возде. от пищи", "Полное возде. от пищи"},
                posti(2026, 2, 24));
        // A Thursday of Great Lent before a May Easter (5 May 2024).
        assertArrayEquals(voda, posti(2024, 3, 21));
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarmsFor(Class<?> receiver) {
        // Keeps only alarms whose PendingIntent targets the given receiver class, so the widget's
        // alarm and the morning alarm can be counted separately.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().stream()
                .filter(a -> receiver.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void morningAlarmFollowsTheSettingAndOpensTheDay() throws Exception {
        // Setting up MainPage is what schedules the alarms.
        Robolectric.buildActivity(MainPage.class).setup();
        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarmsFor(reciver.class);
        assertEquals(1, alarms.size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.get(0).triggerAtTime);
        // The trigger time is checked by hour only, so its minute and date are not fixed by this
        // test.
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.get(0).interval);

        app.sendBroadcast(new Intent(app, reciver.class));
        // Idling the main looper delivers the broadcast, after which reciver has started
        // AlarmKalendara.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmKalendara.class.getName(), open.getComponent().getClassName());
        AlarmKalendara alarm = Robolectric.buildActivity(AlarmKalendara.class, open).setup().get();
        String[] row = WidgetTest.todaysRow(app);
        assertEquals(datum(row), alarm.datum.getText().toString());

        // The label is the one the rules give for today's date in this year.
        Calendar c = Calendar.getInstance();
        // A second, fresh AlarmKalendara recomputes today's label with the alarm screen's own six
        // labels, so the two must match whatever strings that screen uses.
        AlarmKalendara rules = new AlarmKalendara();
        rules.vrstaPosta = new TextView(app);
        rules.Mrs = alarm.Mrs;
        rules.Voda = alarm.Voda;
        rules.Riba = alarm.Riba;
        rules.Ulje = alarm.Ulje;
        rules.Apost = alarm.Apost;
        rules.Bmrs = alarm.Bmrs;
        rules.yy = c.get(Calendar.YEAR);
        rules.izracunavanjeUskrsa(rules.yy);
        MatrixCursor today = new MatrixCursor(new String[]{"id", "dan", "staridan", "mesec", "slika", "svetac",
                "zitije", "praznik", "info", "mena", "mesecs"});
        // Rebuilds today's row from todaysRow: row[0] is the old day, row[1] svetac, row[2]
        // zitije, row[3] the rank and row[4] the old month.
        today.addRow(new Object[]{1, c.get(Calendar.DAY_OF_MONTH), row[0], c.get(Calendar.MONTH) + 1, null, row[1], row[2], row[3], "", "", row[4]});
        today.moveToFirst();
        rules.post(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, today);
        assertEquals(rules.vrstaPosta.getText().toString(), alarm.vrstaPosta.getText().toString());
        assertTrue(LABELS.contains(alarm.vrstaPosta.getText().toString()));

        alarm.close.performClick();
        assertTrue(alarm.isFinishing());
        assertEquals(JutarnjaMolitva.class.getName(), shadowOf(alarm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noMorningAlarmWhenItIsSwitchedOff() throws Exception {
        DatabaseHelper db = new DatabaseHelper(app);
        db.checkAndCopyDatabase();
        db.openDatabase();
        // The setting is written before MainPage is set up, because the test expects MainPage to
        // read it when scheduling. A value of 2 drops the morning alarm but keeps the widget
        // alarm.
        db.ExeSQLData("update setting set alarm = '2' where id = '1'");
        Robolectric.buildActivity(MainPage.class).setup();
        assertTrue(alarmsFor(reciver.class).isEmpty());
        assertFalse(alarmsFor(reciverWidget.class).isEmpty());
    }

    @Test
    public void deleteRemovesTheCopiedFileAndTheNextCheckCopiesItAgain() throws Exception {
        DatabaseHelper db = new DatabaseHelper(app);
        db.checkAndCopyDatabase();
        db.delete();
        assertFalse(app.getDatabasePath("kalendar1.sqlite").exists());
        db.checkAndCopyDatabase();
        db.openDatabase();
        // A row found after the second copy shows that the restored file holds real data.
        assertTrue(db.QueryDan(2025, 1, 7).moveToFirst());
    }

    private String staroMarta(DatabaseHelper db, String query) throws Exception {
        Cursor c = db.QueryData(query);
        // moveToLast takes the last match when several rows fit. The result is the old day (column
        // 2) and old month (column 10), for example 21.2.
        c.moveToLast();
        return c.getInt(2) + "." + c.getInt(10);
    }

    @Test
    public void leapYearMarchReadsItsOwnRows() throws Exception {
        DatabaseHelper db = new DatabaseHelper(app);
        db.checkAndCopyDatabase();
        db.openDatabase();
        // The queries as the screens build them: 5 March is 21 February old style in a leap year
        // and 20 February otherwise; 29 February is 16 February; from 14 March on both agree.
        assertEquals("21.2", staroMarta(db, "select * from kalendar where mesec='3' and dan='5' and prestupna='1'"));
        // Without the prestupna filter, the test expects the last match to be the common-year row.
        assertEquals("20.2", staroMarta(db, "select * from kalendar where mesec='3' and dan='5'"));
        assertEquals("16.2", staroMarta(db, "select * from kalendar where mesec='2' and dan='29'"));
        assertEquals("1.3", staroMarta(db, "select * from kalendar where mesec='3' and dan='14' and prestupna='1'"));
        assertEquals("1.3", staroMarta(db, "select * from kalendar where mesec='3' and dan='14'"));
    }
}
