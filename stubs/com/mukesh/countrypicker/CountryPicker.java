// Stand-in for the country picker (com.mukesh.countrypicker): a list dialog of Java's countries
// with their dial codes; the one chosen goes to the listener.
package com.mukesh.countrypicker;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CountryPicker {
    /** Each country's ISO code followed by its dial code. */
    private static final String DIAL_CODES = "AD376AE971AF93AG1AI1AL355AM374AO244AQ672AR54AS1AT43AU61AW297AX358AZ994"
            + "BA387BB1BD880BE32BF226BG359BH973BI257BJ229BL590BM1BN673BO591BQ599BR55BS1BT975BV47BW267BY375BZ501"
            + "CA1CC61CD243CF236CG242CH41CI225CK682CL56CM237CN86CO57CR506CU53CV238CW599CX61CY357CZ420"
            + "DE49DJ253DK45DM1DO1DZ213EC593EE372EG20EH212ER291ES34ET251FI358FJ679FK500FM691FO298FR33"
            + "GA241GB44GD1GE995GF594GG44GH233GI350GL299GM220GN224GP590GQ240GR30GS500GT502GU1GW245GY592"
            + "HK852HM672HN504HR385HT509HU36ID62IE353IL972IM44IN91IO246IQ964IR98IS354IT39JE44JM1JO962JP81"
            + "KE254KG996KH855KI686KM269KN1KP850KR82KW965KY1KZ7LA856LB961LC1LI423LK94LR231LS266LT370LU352LV371LY218"
            + "MA212MC377MD373ME382MF590MG261MH692MK389ML223MM95MN976MO853MP1MQ596MR222MS1MT356MU230MV960MW265MX52MY60MZ258"
            + "NA264NC687NE227NF672NG234NI505NL31NO47NP977NR674NU683NZ64OM968PA507PE51PF689PG675PH63PK92PL48PM508PN64PR1PS970"
            + "PT351PW680PY595QA974RE262RO40RS381RU7RW250SA966SB677SC248SD249SE46SG65SH290SI386SJ47SK421SL232SM378SN221SO252"
            + "SR597SS211ST239SV503SX1SY963SZ268TC1TD235TF262TG228TH66TJ992TK690TL670TM993TN216TO676TR90TT1TV688TW886TZ255"
            + "UA380UG256UM1US1UY598UZ998VA39VC1VE58VG1VI1VN84VU678WF681WS685XK383YE967YT262ZA27ZM260ZW263";

    private final OnCountryPickerListener listener;

    private CountryPicker(OnCountryPickerListener listener) {
        this.listener = listener;
    }

    public void showDialog(Activity activity) {
        Map<String, String> dialCodes = new HashMap<>();
        Matcher matcher = Pattern.compile("([A-Z]{2})(\\d+)").matcher(DIAL_CODES);
        while (matcher.find()) dialCodes.put(matcher.group(1), "+" + matcher.group(2));
        List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            if (dialCodes.containsKey(code)) countries.add(new Country(new Locale("", code).getDisplayCountry(), dialCodes.get(code)));
        }
        countries.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        String[] rows = new String[countries.size()];
        for (int i = 0; i < rows.length; i++) rows[i] = countries.get(i).getName() + " (" + countries.get(i).getDialCode() + ")";
        // Shows a plain list with no search box or flags, while the library's picker shows flags
        // and, by default, a search field.
        new AlertDialog.Builder(activity)
                .setItems(rows, (dialog, which) -> listener.onSelectCountry(countries.get(which)))
                .show();
    }

    public static class Builder {
        private OnCountryPickerListener listener;

        /** The dialog takes its context from showDialog. */
        public Builder with(Context context) { return this; }
        public Builder listener(OnCountryPickerListener listener) { this.listener = listener; return this; }
        public CountryPicker build() { return new CountryPicker(listener); }
    }
}
