/*
 * Reads an ELF file through a FileChannel and lists the strings its dynamic segment references
 * under tag 1. Every read is positional, so results do not depend on the channel's current
 * position. parseHeader checks the magic number and reads the class and data-encoding bytes, then
 * hands this reader to a 32- or 64-bit header object. getSymbolNames finds the type-2 segment and
 * walks its entries up to the tag-0 terminator, collecting name offsets and the tag-5 string table
 * address. It maps that address to a file offset through a type-1 segment and reads each
 * NUL-terminated name.
 */
package com.pelmebex.bidding;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ElfReader implements Closeable, RecordReader {
   public final FileChannel channel;

   /**
    * Equals the four ELF identification bytes 0x7F 'E' 'L' 'F' read as a little-endian int.
    */
   public final int magic = 1179403647;

   /**
    * A null or missing file throws IllegalArgumentException before any stream is opened.
    */
   public ElfReader(File file) throws FileNotFoundException {
      if (file != null && file.exists()) {
         this.channel = (new FileInputStream(file)).getChannel();
      } else {
         throw new IllegalArgumentException("File is null or does not exist");
      }
   }

   public long readInt(ByteBuffer buffer, long position) throws IOException {
      this.readFully(buffer, position, 4);
      // The mask returns the 32-bit value as unsigned, so all-ones bytes read as 4294967295 rather
      // than -1.
      return buffer.getInt() & 4294967295L;
   }

   /**
    * Reads one byte at a time until a zero byte and casts each byte straight to a char, so only
    * single-byte characters come through intact; end of file throws EOFException.
    */
   public String readString(ByteBuffer buffer, long position) throws IOException {
      StringBuilder builder = new StringBuilder();

      short value;
      do {
         value = this.readByte(buffer, position++);
         if (value == 0) {
            return builder.toString();
         }

         builder.append((char)value);
      } while(true);
   }

   public long readLong(ByteBuffer buffer, long position) throws IOException {
      this.readFully(buffer, position, 8);
      return buffer.getLong();
   }

   public int readShort(ByteBuffer buffer, long position) throws IOException {
      this.readFully(buffer, position, 2);
      // Masking keeps the 16-bit value unsigned, in the range 0 to 65535.
      return buffer.getShort() & '\uffff';
   }

   public short readByte(ByteBuffer buffer, long position) throws IOException {
      this.readFully(buffer, position, 1);
      return (short)(buffer.get() & 255);
   }

   /**
    * Rewinds the shared buffer and limits it to length so the following get decodes exactly those
    * bytes; capacity must be at least length, and every caller here uses 8 or less.
    */
   public void readFully(ByteBuffer buffer, long position, int length) throws IOException {
      ((Buffer) buffer).position(0);
      ((Buffer) buffer).limit(length);

      int read;
      for(long offset = 0L; offset < length; offset += read) {
         // A positional read may return fewer bytes than requested, so the loop continues from the
         // advanced offset until length bytes are in.
         read = this.channel.read(buffer, position + offset);
         if (read == -1) {
            throw new EOFException();
         }
      }

      ((Buffer) buffer).position(0);
   }

   @Override
   public void close() throws IOException {
      this.channel.close();
   }

   public List<String> getSymbolNames() throws IOException {
      this.channel.position(0L);
      List<String> names = new ArrayList<>();
      RecordReader.ChunkHeader header = this.parseHeader();
      ByteBuffer buffer = ByteBuffer.allocate(8);
      ByteOrder order;
      if (header.bigEndian) {
         order = ByteOrder.BIG_ENDIAN;
      } else {
         order = ByteOrder.LITTLE_ENDIAN;
      }

      // The header's byte order applies to every later read through this buffer, including the
      // string reads.
      buffer.order(order);
      long count = header.chunkCount;
      // An all-ones count means the real count has to be read from entry 0
      if (count == 65535L) {
         count = header.getSectionHeader(0).info;
      }

      long index = 0L;

      long dynamicOffset;
      // Finds the first program header of type 2; if there is none, dynamicOffset stays 0 and an
      // empty list is returned.
      while(true) {
         if (index >= count) {
            dynamicOffset = 0L;
            break;
         }

         RecordReader.ChunkInfo info = header.getChunkInfo(index);
         if (info.type == 2L) {
            dynamicOffset = info.offset;
            break;
         }

         ++index;
      }

      if (dynamicOffset == 0L) {
         // The empty result is unmodifiable, while the filled result below is a plain mutable
         // list.
         return Collections.unmodifiableList(names);
      } else {
         List<Long> nameOffsets = new ArrayList<>();
         int entryIndex = 0;
         RecordReader.ChunkTable entry;
         long stringTableAddress = 0L;

         // The do-while also processes the tag-0 terminator before stopping; tag 1 entries are
         // offsets into the string table, and tag 5 gives that table's virtual address.
         do {
            entry = header.getChunkTable(dynamicOffset, entryIndex);
            if (entry.tag == 1L) {
               nameOffsets.add(entry.value);
            } else if (entry.tag == 5L) {
               stringTableAddress = entry.value;
            }

            ++entryIndex;
         } while(entry.tag != 0L);

         // A missing string table throws IllegalStateException, even when name offsets were
         // collected.
         if (stringTableAddress != 0L) {
            long stringTableOffset = this.vmaToFileOffset(header, count, stringTableAddress);

            for (Long nameOffset : nameOffsets) {
               // Example: if the table maps to file offset 0x1000 and a name offset is 0x20, the
               // name is read from 0x1020.
               names.add(this.readString(buffer, nameOffset + stringTableOffset));
            }

            return names;
         } else {
            throw new IllegalStateException("String table offset not found!");
         }
      }
   }

   public RecordReader.ChunkHeader parseHeader() throws IOException {
      this.channel.position(0L);
      ByteBuffer buffer = ByteBuffer.allocate(8);
      // Little-endian suffices because only the magic int needs a byte order, and the literal is
      // compared in that order; class and encoding are single bytes.
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      long magicValue = this.readInt(buffer, 0L);
      if (magicValue == 1179403647L) {
         short elfClass = this.readByte(buffer, 4L);
         boolean bigEndian;
         // Encoding byte 2 means big-endian; any other value, invalid ones included, is treated as
         // little-endian.
         if (this.readByte(buffer, 5L) == 2) {
            bigEndian = true;
         } else {
            bigEndian = false;
         }

         // Class byte 1 selects the 32-bit layout and 2 the 64-bit layout; anything else throws.
         if (elfClass == 1) {
            return new ElfClass32(bigEndian, this);
         } else if (elfClass == 2) {
            return new ElfClass64(bigEndian, this);
         } else {
            throw new IllegalStateException("Invalid class type!");
         }
      } else {
         throw new IllegalArgumentException("Invalid ELF Magic!");
      }
   }

   /**
    * Uses the first type-1 segment whose range from vaddr to vaddr plus memSize, both ends
    * inclusive, contains the address. Example: vaddr 0x10000, offset 0, memSize 0x5000 and address
    * 0x12000 give 0x2000. If no segment matches, it throws IllegalStateException.
    */
   public final long vmaToFileOffset(RecordReader.ChunkHeader header, long count, long address) throws IOException {
      for(long index = 0L; index < count; ++index) {
         RecordReader.ChunkInfo info = header.getChunkInfo(index);
         if (info.type == 1L) {
            long vaddr = info.vaddr;
            if (vaddr <= address && address <= info.memSize + vaddr) {
               return address - vaddr + info.offset;
            }
         }
      }

      throw new IllegalStateException("Could not map vma to file offset!");
   }
}
