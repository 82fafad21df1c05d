/*
 * Shows one scrollable page of Russian Orthodox fasting rules. On creation it prepares the app
 * database through DatabaseHelper and reads the row with id 1 from the setting table. Column 1 of
 * that row (pismo) decides whether the text is shown, and column 4 (font) decides whether a font
 * bundled in the assets replaces the default typeface. Back navigation is overridden so that
 * leaving this page opens the Postovi screen and closes this one.
 */
package com.peldaren.sara.crkvenikalendarRuski;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.sql.SQLException;

public class NacinPosta extends AppCompatActivity {

    /**
     * Receives the whole fasting text. It is made scrollable in onCreate because the text is far
     * longer than one screen.
     */
    public TextView text;
    /**
     * Font choice read from column index 4 of the settings row. Only the value 2 loads the asset
     * font, and the field stays 0 when no row is read.
     */
    public int font;
    /**
     * Script choice read from column index 1 of the settings row. Only the value 1 fills the
     * TextView, so any other value leaves it as the layout defines it.
     */
    public int pismo;

    private DatabaseHelper dbHelper;
    /**
     * Stays null unless font is 2 and the asset loads without an exception. The later null check
     * relies on this to decide whether to change the typeface.
     */
    Typeface customFont = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pravilo_posta);

        text = findViewById(R.id.textViewZitije);

        // Lets the TextView scroll its own content, since the layout gives the long text no
        // separate scroll container.
        text.setMovementMethod(new ScrollingMovementMethod());

        Cursor c;

        dbHelper = new DatabaseHelper(NacinPosta.this);
        try {

            // The database must be checked or copied before it is opened, and opened before
            // QueryData runs. Otherwise the query would have no database to read.
            dbHelper.checkAndCopyDatabase();
            dbHelper.openDatabase();
            //preuzimam podatke o izabranom pismu iz setting tabele baze
            c = dbHelper.QueryData("select * from " + "setting" + " where "
                    + "id='1'");

            // The null check and moveToFirst together skip an empty or missing result, which
            // leaves pismo and font at 0. If several rows matched id 1, the loop overwrites both
            // fields each time, so the last row wins.
            if (c != null && c.moveToFirst()) {
                do {
                    pismo = c.getInt(1);
                    font = c.getInt(4);
                } while (c.moveToNext());
            }
            c.close();

        } catch (SQLException sqle) {
            try {
                throw sqle;
            } catch (SQLException e) {
                String sqlState = e.getSQLState();
            }

        }
        // If the settings were not read (no row, or the SQLException path above), pismo is still 0
        // and this block is skipped. The TextView then shows no fasting text.
        if (pismo == 1) {

            // The text is a single hard-coded Russian string with dates in the new style.
            // Paragraphs are separated by blank lines and indented with five spaces, because the
            // TextView shows the text exactly as written.
            text.setText("Даты указаны по новому стилю\n\n" +
                    "     В Русской Православной Церкви существует четыре многодневных поста, посты в среду и пятницу в течение всего года " +
                    "(за исключением пяти седмиц), три однодневных поста.\n\n" +
                    "Великий Пост\n" +
                    "     Сам Спаситель был повёден Духом в пустыню, сорок дней искушался дьяволом и ничего не ел в эти дни. Великий пост – пост" +
                    " в честь Самого Спасителя, а последняя страстная седмица этого 48-мидневного поста установлена в воспоминание о последних " +
                    "днях земной жизни, страданиях и смерти Иисуса Христа.\n\n     С особой строгостью соблюдается пост в первую, четвёртую (Крестопоклонную)" +
                    "  и страстную седмицы.\n\n" +
                    "     В первые два дня Великого поста, а также в страстную Пятницу Типикон предписывает монахам полностью воздерживаться от пищи. В " +
                    "остальное время: понедельник, среда, пятница – сухоядение (вода, хлеб, фрукты, овощи, компоты); вторник, четверг – горячая пища без масла; суббота, воскресенье – пища с растительным маслом.\n\n" +
                    "     Рыба разрешается в Благовещение Пресвятой Богородицы и в Вербное воскресенье. В Лазарево субботу разрешается рыбная икра. В Страстную пятницу есть традиция не вкушать пищу до выноса плащаницы (обычно " +
                    "эта служба заканчивается в 15-16 часов).\n" +
                    "\nАпостольский пост" +
                    "\n     С понедельника недели всех Святых начинается пост Святых апостолов, установленный перед праздником апостолов Петра и Павла. Продолжение поста различно, в зависимости от того, как рано или поздно бывает Пасха.\n" +
                    "\n     Постоянно он начинается с понедельника всех Святых, а прекращается 12 июля. Продолжительнейший Петров пост заключает в себе шесть недель, а кратчайший неделю с днем. Этот пост установлен в честь Святых апостолов, которые постом и молитвою приготовлялись к всемирной проповеди Евангелия и готовили себе преемников в деле спасительного служения." +
                    "\n\n     Строгий пост (сухоядение) в среду и пятницу. В понедельник можно горячую пищу без масла. В остальные дни – рыба, грибы, крупы с растительным маслом." +
                    "\n\nУспенский пост" +
                    "\n14 августа – 27 августа" +
                    "\n     Через месяц после Апостольского поста наступает многодневный Успенский пост. Он продолжается две недели – с 14 по 27 августа. Этим постом Церковь призывает нас к подражанию Божьей Матери, которая перед переселением своим на небо непрестанно пребывала в посте и молитве." +
                    "\n\n     Понедельник, среда, пятница – сухоядение. Вторник, четверг – горячая пища без масла. В субботу и воскресенье разрешается пища с растительным маслом.\n" +
                    "\n     В день праздника Преображения Господня (19 августа) разрешается рыба. Если праздник Успения Пресвятой Богородицы выпадает на среду или пятницу, то устав разрешает рыбу." +
                    "\n\nРождественский пост" +
                    "\n28 ноября – 6 января\n" +
                    "     В конце осени, за 40 дней до великого праздника Рождества Христова, Церковь призывает нас к зимнему посту. В народе он назывался также Филиппов, потому что начинается после дня, посвященного апостолу Филиппу.\n" +
                    "\n     Этот пост установлен для того, чтобы нам достойно подготовиться к благодатному единению с родившимся Спасителем.\n" +
                    "\n     Устав о пище совпадает с уставом Петрова поста, до дня святителя Николая (19 декабря).\n" +
                    "\n     Если праздник Введения во храм Пресвятой Богородицы выпадает на среду или пятницу, то уставом разрешается рыба. После дня памяти святителя Николая и до предпразднства Рождества разрешается рыба в субботу и воскресенье. В предпразднство устав запрещает есть рыбу во все дни, в субботу и воскресенье – пища с маслом." +
                    "\n" +
                    "\n     В сочельник не принято вкушать пищу до появления первой звезды, после чего вкушают сочиво – вареные в меду зерна пшеницы или отварной рис с изюмом.\n" +
                    "\n" +
                    "Сплошные седмицы\n" +
                    "     Седмица – неделя с понедельника по воскресенье. В эти дни отсутствие поста в среду и пятницу." +
                    "\n\n     Сплошных седмиц пять:" +
                    "\n\n     Святки – с 7 января до 18 января," +
                    "\n\n     Мытаря и фарисея – за 2 недели до Великого Поста," +
                    "\n\n     Сырная (масленица) – неделя перед Великим Постом (без мяса)," +
                    "\n\n     Пасхальная (Светлая) – неделя после Пасхи," +
                    "\n\n     Троицкая – неделя после Троицы." +
                    "\n" +
                    "\nСреда и пятница" +
                    "\n     Еженедельными постными днями являются среда и пятница. В среду пост установлен в воспоминание предательства Иудой Христа, в пятницу – в память крестных страданий и смерти Спасителя. В эти дни недели Святая Церковь запрещает употребление мясной и молочной пищи, а в период недели Всех Святых до Рождества Христова следует воздержание также от рыбы и растительного масла. Лишь когда на среду и пятницу приходятся дни празднуемых святых, разрешается растительное масло, а в самые большие праздники, такие как Покров, – рыба." +
                    "\n\n     Больным и занятым тяжелым трудом допускается некоторое послабление, чтобы христиане имели силы на молитвы и необходимый труд, но употребление рыбы в неположенные дни и тем более полное разрешение поста уставом отвергается." +
                    "\n" +
                    "\nОднодневные посты" +
                    "\n     Крещенский сочельник – 18 января, накануне Крещения Господня. В этот день христиане готовятся к очищению и освящению святой водой в праздник Крещения." +
                    "\n\n     Усекновение главы Иоанна Предтечи – 11 сентября. Это день памяти и гибели великого пророка Иоанна." +
                    "\n\n     Воздвижение Креста Господня – 27 сентября. Память о страданиях Спасителя на кресте ради спасения рода человеческого. Этот день проводят в молитвах, посте, сокрушении о грехах." +
                    "\n\n     Однодневные посты – дни строгого поста (кроме среды и пятницы). Запрещается рыба, но разрешается пища с растительным маслом." +
                    "\n" +
                    "\nО трапезе в праздники" +
                    "\n     По церковному Уставу, в праздники Рождества Христова и Богоявления, случившиеся в среду и пятницу, поста нет. В Рождественский и Крещенский сочельники и в праздники Воздвижения Креста Господня и Усекновения главы Иоанна Предтечи разрешается пища с растительным маслом. В праздники Сретения, Преображения Господня, Успения, Рождества и Покрова Пресвятой Богородицы, Введения Ее во храм, Рождества Иоанна Предтечи, апостолов Петра и Павла, Иоанна Богослова, случившиеся в среду и пятницу, а также в период от Пасхи до Троицы в среду и пятницу разрешается рыба.");
        }

        // Loads the asset font only for the font setting 2. Any exception from createFromAsset,
        // such as a missing file, is logged and resets customFont to null, so the screen falls
        // back to the default typeface.
        if (font == 2) {

            try {
                customFont = Typeface.createFromAsset(getAssets(), "fonts/MIROSLC.ttf");
                // TAG is statically imported from ContentValues, so every log line from this
                // activity uses that shared tag rather than a class-specific one.
                Log.d(TAG, "Custom font uspešno učitan.");
            } catch (Exception e) {
                Log.e(TAG, "Greška pri učitavanju fonta: " + e.getMessage());
                customFont = null;
            }
        }


        // This branch runs after the text is set, so the typeface applies to whatever content the
        // TextView holds. When customFont is null the error is logged even if font was simply not
        // 2.
        if (customFont != null) {
            try {

                // The null guard matters only if the layout lacks textViewZitije; in that case
                // findViewById returns null and the typeface step is skipped with a log entry.
                if (text != null) {

                    text.setTypeface(customFont);
                    Log.d(TAG, "Font postavljen za mena");

                } else {

                    Log.e(TAG, "mena je null");
                }
            } catch (Exception e) {
                Log.e(TAG, "Greška prilikom postavljanja fonta: " + e.getMessage());
            }
        } else {
            Log.e(TAG, "customFont je null");
        }
    }

    /**
     * Runs the default back handling first and then explicitly starts Postovi. This means back
     * always opens a new Postovi screen. finish then removes this activity so it does not remain
     * in the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(NacinPosta.this,
                Postovi.class);

        startActivity(intent);
        finish();
    }


}
