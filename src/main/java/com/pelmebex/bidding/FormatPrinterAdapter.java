package com.pelmebex.bidding;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

/**
 * Adapter to wrap a FormatPrinter to an InternalPrinter.
 */
public class FormatPrinterAdapter implements InternalPrinter {

    public final FormatPrinter printer;

    /**
     * Wrap the FormatPrinter in an adapter.
     * <p>
     * This method returns null if printer is null.
     *
     * @param printer the printer to wrap, null returns null
     * @return the adapter or null
     */
    public static InternalPrinter wrap(FormatPrinter printer) {
        // A FormatPrinterImpl is returned as is rather than wrapped. The cast relies on it also
        // implementing InternalPrinter and throws ClassCastException otherwise. A null printer
        // fails this test and reaches the null check below.
        if (printer instanceof FormatPrinterImpl) {
            return (InternalPrinter) printer;
        }
        return (printer == null ? null : new FormatPrinterAdapter(printer));
    }

    /**
     * Constructor.
     * @param printer the printer to wrap, not null
     */
    public FormatPrinterAdapter(FormatPrinter printer) {
        super();
        this.printer = printer;
    }

    @Override
    public void printTo(Appendable appendable, long instant, Chronology chrono, int displayOffset,
                        ZoneInfo displayZone, Locale locale) throws IOException {
        // StringBuffer and Writer go straight to the matching overloads. Any other Appendable,
        // such as StringBuilder, is printed into a temporary buffer and then appended in one call.
        if (appendable instanceof StringBuffer) {
            printer.printTo((StringBuffer) appendable, instant, chrono, displayOffset, displayZone, locale);
        } else if (appendable instanceof Writer) {
            printer.printTo((Writer) appendable, instant, chrono, displayOffset, displayZone, locale);
        } else {
            // The estimate only presizes the buffer; a longer result still grows it.
            StringBuffer buf = new StringBuffer(getEstimatedPrintedLength());
            printer.printTo(buf, instant, chrono, displayOffset, displayZone, locale);
            appendable.append(buf);
        }
    }

    /**
     * Same dispatch as printTo, for a partial field set with no instant or zone.
     */
    @Override
    public void printPartialTo(Appendable appendable, FieldSet fieldSet, Locale locale) throws IOException {
        if (appendable instanceof StringBuffer) {
            printer.printPartialTo((StringBuffer) appendable, fieldSet, locale);
        } else if (appendable instanceof Writer) {
            printer.printPartialTo((Writer) appendable, fieldSet, locale);
        } else {
            StringBuffer buf = new StringBuffer(getEstimatedPrintedLength());
            printer.printPartialTo(buf, fieldSet, locale);
            appendable.append(buf);
        }
    }

    @Override
    public int getEstimatedPrintedLength() {
        return printer.getEstimatedPrintedLength();
    }

    public FormatPrinter getPrinter() {
        return printer;
    }

}
