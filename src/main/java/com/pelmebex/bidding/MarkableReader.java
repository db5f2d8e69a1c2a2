package com.pelmebex.bidding;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * A ReadableCharStream implementation that can wrap a Reader and allows for
 * mark/reset functions of parser.
 */
public class MarkableReader implements ReadableCharStream {

  /** Contains the characters read since the first mark was set. */
  public char[] buffer;

  /**
   * The index of buffer[0] relative to the underlying {@link #reader}.
   *
   * <p>Will be -1 if and only if the buffer is empty and never consulted.
   */
  public int bufferStart;

  /** The number of characters in the buffer. */
  public int bufferLength;

  /** Indicates whether this reader is at the end of the file */
  public boolean eof;

  /** The reader that's being wrapped. */
  public final Reader reader;

  /** 0-indexed position where the next character will be read from */
  public int position;

  /** Whether the last output character was pushed back. */
  public boolean pushedBack;

  /** Initial capacity of the buffer. */
  public final int bufferSize;

  /** Positions of the marks that are still valid, oldest first. */
  public final List<Integer> marks = new ArrayList<Integer>();

  /** The last character returned, or -1 after it was handed out again. */
  public int lastChar;

  /**
   * Create a new MarkableReader.
   *
   * @param reader
   *          The backing reader to read from
   */
  public MarkableReader(Reader reader) {
    // The default initial buffer capacity is 16 characters.
    this(reader, 16);
  }

  /**
   * Remember a spot to possibly back up to with resetToMark().
   *
   * @return Position of mark.
   *
   * @see #resetToMark(int)
   */
  @Override
  public int mark() {
    // Anchor the buffer at the current position so buffer[i] holds the character at bufferStart +
    // i. For example, a mark at 40 puts position 42 at buffer[2].
    if (bufferLength == 0) {
      bufferStart = position;
    }
    // Marking the same position twice keeps one entry, so a single discardMark or resetToMark
    // removes it for both callers.
    if (!marks.contains(position)) {
      marks.add(position);
    }
    return position;
  }

  /**
   * Set buffer positions to "nothing in buffer." They may contain garbage, but
   * it will be ignored
   */
  public final void resetBuffer() {
    // A bufferStart of -1 with zero length means read() serves nothing from the buffer.
    bufferStart = -1;
    bufferLength = 0;
    // A new array is allocated, so any grown capacity drops back to bufferSize.
    buffer = new char[bufferSize];
  }

  /**
   * Appends an element to the end of {@link #buffer} and increments {@link
   * #bufferLength}, doubling {@link #buffer} if necessary.
   */
  public final void appendToBuffer(char c) {
    // With no mark there is nothing to reset to, so the character is not kept.
    if (!marks.isEmpty()) {
      // Enlarge by a factor of 2 as necessary
      if (bufferLength == buffer.length) {
        char[] old = buffer;
        // Capacity doubles, 16 to 32 to 64. A zero bufferSize would stay zero, hence the positive
        // requirement.
        buffer = new char[2 * old.length];
        System.arraycopy(old, 0, buffer, 0, bufferLength);
      }
      buffer[bufferLength++] = c;
    }
  }

  /**
   * Reset back to a mark set with mark().
   *
   * @see #mark()
   */
  @Override
  public void resetToMark(int markPosition) {
    // Throw an ISE if the _next_ position we'd read out is too far back. If
    // the mark is set to the current position, you'd still have up to one more
    // character before the mark but the behavior is undefined.
    if (markPosition > position) {
      throw new IllegalStateException("mark cannot reset ahead of position, " +
          "only back");
    }
    // The mark itself is removed along with later marks, so each mark serves at most one reset.
    // Call mark() again to keep the spot.
    int index = marks.indexOf(markPosition);
    if (index == -1) {
      throw new IllegalArgumentException("mark invalidated");
    }
    // Unset eof flag after a reset()
    if (markPosition != position) {
      // Resetting to the current position moves nothing, so an eof already reached stays set.
      eof = false;
    }
    // Clear marks after mark position (invalidate them)
    marks.subList(index, marks.size()).clear();

    // Reset position to the earlier position we found
    position = markPosition;
  }

  /**
   * Backs up one character in the stream. The character that is expected to
   * be read again is passed in; it is only pushed back if it is the last
   * character that was read. EOF is always represented as -1.
   */
  @Override
  public void unread(int previousChar) {
    // After stepping our read position back, the next read will not EOF
    eof = false;
    // Only the character last returned is pushed back. After replaying it read() sets lastChar to
    // -1, so a second unread of the same character does nothing.
    if ((previousChar != -1) &&
        (lastChar == previousChar)) {
      pushedBack = true;
      position--;
    }
  }

  /**
   * Discards the given mark together with all marks set after it.
   */
  @Override
  public void discardMark(int markPosition) {
    int index = marks.indexOf(markPosition);
    if (index == -1) { // Mark already discarded or never saved.
      return;
    }
    // Clear marks after mark position (invalidate them)
    marks.subList(index, marks.size()).clear();
  }

  /**
   * Get the current position in the file. The first character, if
   * present, is at zero.
   */
  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public int read() {
    if (eof) {
      throw new ReadException("Trying to read past EOF.");
    }

    // A pushed-back character is replayed from lastChar without touching the buffer or the reader.
    if (pushedBack) {
      pushedBack = false;
      int ret = lastChar;
      lastChar = -1;
      position++;
      return ret;
    }

    try {
      // Will be -1 if EOF
      int nextChar;
      // Positions below bufferStart + bufferLength come from the buffer, which is how text after a
      // reset is replayed.
      if ((position - bufferStart) < bufferLength) {
        // Serve the character from the buffer
        nextChar = buffer[position - bufferStart];
        lastChar = nextChar;
        position++;
        return nextChar;
      }

      // If we don't have a saved mark, the buffered characters are no
      // longer needed, so reset the buffer and remove everything.
      if (marks.isEmpty()) {
        // With no marks left the buffered text can never be replayed, so it is released before
        // reading on.
        resetBuffer();
      }

      nextChar = reader.read();

      if (nextChar != -1) {
        lastChar = nextChar;
        // Keep the character in case a mark needs it again
        appendToBuffer((char) nextChar);
      }
      // Move past the character
      position++;
      // Set it to eof if it ended there. That means the next
      // attempt to read() or the attempt to unread() while we've
      // got a marked location have to pay attention.
      if (nextChar == -1) {
        // position was already advanced, so at EOF it stands one past the last character.
        eof = true;
      }
      // -1 is returned once. The next read() throws until unread() or resetToMark() clears eof.
      return nextChar;
    } catch (IOException e) {
      // Wrap IOExceptions
      throw new ReadException(e);
    }
  }

  /**
   * Create a MarkableReader with a specific buffer size.
   * <p/>
   * You'd want to tune the buffer size yourself to save memory if you're
   * working on something particularly memory-centric.
   *
   * @param reader
   *                The reader to use.
   * @param bufferSize
   *                The minimum size of the buffer. Must be positive. If the
   *                bufferSize is exceeded, the buffer is doubled.
   */
  public MarkableReader(Reader reader, int bufferSize) {
    // bufferSize must be set before resetBuffer() allocates the first array from it.
    this.bufferSize = bufferSize;
    this.reader = reader;
    resetBuffer();
  }
}
