// Stand-in for the country picker's Country: a country's name and international dial code.
package com.mukesh.countrypicker;

public class Country {
    private final String name, dialCode;

    Country(String name, String dialCode) {
        this.name = name;
        this.dialCode = dialCode;
    }

    String getName() { return name; }

    /** With its plus sign, e.g. "+44". */
    public String getDialCode() { return dialCode; }
}
