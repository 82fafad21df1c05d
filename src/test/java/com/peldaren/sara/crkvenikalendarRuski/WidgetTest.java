/*
 * Robolectric tests for the home-screen widget. Each test places an ExampleAppWidgetProvider
 * widget and reads its inflated view. todaysRow queries the same database to build the expected
 * values. The tests check drawing on update, a redraw after a broadcast to reciverWidget, and the
 * lives button opening ZitijeViewWidget.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Today's kalendar row, the last one the screens' query reads. */
    static String[] todaysRow(android.content.Context context) throws java.sql.SQLException {
        Calendar c = Calendar.getInstance();
        DatabaseHelper db = new DatabaseHelper(context);
        // The database is copied into place before opening, so the query has a file to read on a
        // fresh test install.
        db.checkAndCopyDatabase();
        db.openDatabase();
        // Calendar.MONTH is zero-based, so one is added to pass the months as 1 to 12.
        Cursor row = db.QueryDan(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        row.moveToLast();
        // Columns 2 and 10 are parsed as numbers for the date line, and columns 6 and 7 make the
        // ending of the lives text.
        return new String[]{row.getString(2), row.getString(5), row.getString(6), row.getString(7), row.getString(10)};
    }

    @Test
    public void updateDrawsTodaysRow() throws Exception {
        int id = widgets.createWidget(ExampleAppWidgetProvider.class, R.layout.widget);
        View view = widgets.getViewFor(id);
        Calendar c = Calendar.getInstance();
        String[] row = todaysRow(app);

        // Calendar.SUNDAY is 1, so DAY_OF_WEEK - 1 indexes this Sunday-first array; Monday, which
        // is 2, gives "Понедельник".
        String[] dani = {"Воскресенье", "Понедельник", "Вторник", "Среда", "Четверг", "Пятница", "Суббота"};
        assertEquals(dani[c.get(Calendar.DAY_OF_WEEK) - 1], text(view, R.id.danunedeljiwidget));
        // On 5 March, with row[0] "20" and row[4] "2", this expects "05.03(20.02)": today's day
        // and month, then the two values from the row in brackets.
        assertEquals(String.format("%02d.%02d(%02d.%02d)", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1,
                Integer.parseInt(row[0]), Integer.parseInt(row[4])), text(view, R.id.datumwidhet));
        assertTrue(text(view, R.id.svetacwidget).length() > 0);
        // The fasting label must match one of these strings exactly.
        assertTrue(Arrays.asList("Поста нет", "Сухоядение", "Рыба", "Mасло", "Полное возде. от пищи", "Исключается мясо")
                .contains(text(view, R.id.postwidget)));
        assertEquals("Жития", text(view, R.id.buttonWidgetZitije));
    }

    @Test
    public void midnightBroadcastRedrawsAPlacedWidget() {
        // The fasting text is blanked first, so non-empty text afterwards proves the broadcast
        // redrew the widget.
        int id = widgets.createWidget(ExampleAppWidgetProvider.class, R.layout.widget);
        ((TextView) widgets.getViewFor(id).findViewById(R.id.postwidget)).setText("");

        // The explicit intent targets reciverWidget directly, and idling the main looper runs its
        // onReceive before the check.
        app.sendBroadcast(new Intent(app, reciverWidget.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(text(widgets.getViewFor(id), R.id.postwidget).length() > 0);
    }

    @Test
    public void livesButtonOpensTodaysLivesAndCloses() throws Exception {
        int id = widgets.createWidget(ExampleAppWidgetProvider.class, R.layout.widget);
        widgets.getViewFor(id).findViewById(R.id.buttonWidgetZitije).performClick();
        // The lives button fires its intent through the application, so the started activity is
        // read from the app's shadow.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ZitijeViewWidget.class.getName(), open.getComponent().getClassName());

        ZitijeViewWidget zitije = Robolectric.buildActivity(ZitijeViewWidget.class, open).setup().get();
        String[] row = todaysRow(app);
        String shown = zitije.text.getText().toString();
        // The shown text is passed as the failure message, so a failure prints what was actually
        // displayed.
        assertTrue(shown, shown.endsWith(row[1] + "\n\n" + row[2]));

        // Clicking close must finish the activity.
        zitije.close.performClick();
        assertTrue(zitije.isFinishing());
    }
}
