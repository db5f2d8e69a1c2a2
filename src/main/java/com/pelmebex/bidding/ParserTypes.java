/*
 * Declares data holders for a header, table and footer, each with public long fields and int
 * constants. It also declares an abstract Reader that keeps int, long and boolean fields and reads
 * each holder from a given offset or value. Subclasses supply the concrete holders and the read
 * logic, and every read may fail with IOException.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public interface ParserTypes {

    public abstract static class Header {
        public long fieldA;
        public long fieldB;
        public static final int VALUE_A = 5;
        public static final int VALUE_B = 1;
        public static final int VALUE_C = 0;
    }

    public abstract static class Footer {
        public long fieldA;
    }

    public abstract static class Table {
        public long fieldA;
        public long fieldB;
        public long fieldC;
        public long fieldD;
        public static final int VALUE_A = 2;
        public static final int VALUE_B = 1;
    }

    /**
     * Provides an interface to read an object in a given offset.
     */
    public abstract static class Reader {
        public static final int VALUE_A = 2;
        public static final int VALUE_B = 2;
        public static final int VALUE_C = 1;
        public int fieldA;
        public int fieldB;
        public int fieldC;
        public int fieldD;
        public int fieldE;
        public long fieldF;
        public long fieldG;
        public int fieldH;
        public boolean fieldI;

        public abstract Header readHeader(long offset, int fieldG) throws IOException;
        public abstract Table readTable(long fieldF) throws IOException;
        public abstract Footer readFooter(int fieldF) throws IOException;
    }
}
