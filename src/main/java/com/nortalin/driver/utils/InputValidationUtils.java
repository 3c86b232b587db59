/*
 * Regex checks for a name input and a phone number input.
 */
package com.nortalin.driver.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InputValidationUtils {

    public static boolean checkNameValidation(String Name){

        // String Pattern
        String patternString = "^\\s*([a-zA-Z]|[ıİüÜğĞşŞçÇöÖ])+(\\s+([a-zA-Z]|[ıİüÜğĞşŞçÇöÖ])+)*\\s*$";
        // Words of letters separated by whitespace, with optional outer whitespace: "Ab Cd"
        // matches, while "Ab3" and "" do not.
        Pattern pattern = Pattern.compile(patternString);

        //Compare Pattern
        Matcher matcher = pattern.matcher(Name);
        return matcher.matches();
    }

    //Phone Number Validation
    public static boolean checkPhoneNumberValidation(String Number) {

        //String Pattern
        String patternString = "^[5][0-9]{9}$";
        // Exactly ten digits with a leading 5: "5123456789" matches, "05123456789" does not.
        Pattern pattern = Pattern.compile(patternString);

        //Compare Pattern
        Matcher matcher = pattern.matcher(Number);
        return matcher.matches();
    }


}
