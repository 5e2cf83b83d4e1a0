/*
 * Reports whether the device hosts file mentions admob by reading it line by line.
 */
package com.jallevio.minigolf.ads;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class HostsFileChecker {
	private static final String TAG = HostsFileChecker.class.getSimpleName();
	
    /**
     * Every line is scanned even after a match; any line containing the lower-case text "admob",
     * commented or not, counts, while "AdMob" does not.
     */
    public static boolean isAdBlocked() {
        String filepath = "/etc/hosts";
        BufferedReader br = null;
        boolean adblock = false;

        // A missing or unreadable file lands in the empty catch, so the result is false unless a
        // match was already seen.
        try {

            br = new BufferedReader(new InputStreamReader(new FileInputStream(filepath)));
            String line;
            while ((line = br.readLine()) != null) {
                if (line.contains("admob")) {
                    adblock = true;
                }
            }

        } catch (Exception e) {
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException ex) {
            }
        }
        return adblock;
    }
}
