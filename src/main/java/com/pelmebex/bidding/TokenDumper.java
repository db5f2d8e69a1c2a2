/*
 * Prints a text dump of each ASN.1 object read from the file named by args[0], stopping when
 * readObject returns null. The stream is closed automatically.
 */
package com.pelmebex.bidding;

import java.io.FileInputStream;

public class TokenDumper {
    public static void dumpFile(String[] args) throws Exception {
        try (FileInputStream inputStream = new FileInputStream(args[0])) {
            showInfo showInfo = new showInfo(inputStream);
            while (true) {
                Asn1Primitive read = showInfo.readObject();
                if (read == null) {
                    return;
                }
                System.out.println(hasGrabResult.dumpAsString(read));
            }
        }
    }
}
