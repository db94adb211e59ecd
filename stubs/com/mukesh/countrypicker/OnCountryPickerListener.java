// Stand-in for the country picker's OnCountryPickerListener: told the country chosen.
package com.mukesh.countrypicker;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
