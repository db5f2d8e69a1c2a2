/*
 * Writes a file or directory tree into one zip archive inside a destination directory. zip
 * validates the arguments, prepares the destination and opens a CRC-checked zip stream.
 * zipRecursively then walks the tree and adds one entry per regular file, naming each by its path
 * relative to a root chosen in zip.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils
{
    public static void zip(String srcPath, String desPath, String desFileName)
            throws Exception
    {
        // A null or empty argument fails before the file system is touched.
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(desPath) || TextUtils.isEmpty(desFileName))
        {
            throw new Exception("error params");
        }

        ZipOutputStream zos = null;
        try
        {
            File srcFile = new File(srcPath);
            // Rejects a directory source whose path text appears anywhere in desPath, so the
            // archive is not written into the tree being read. The check compares strings, not
            // resolved files.
            if (srcFile.isDirectory() && desPath.indexOf(srcPath) != -1)
            {
                throw new Exception("desPath must not be the child directory of srcPath.");
            }

            File desFile = new File(desPath);
            // The mkdirs result is ignored; a failure shows up later, when the output stream is
            // opened.
            if (!desFile.exists() || !desFile.isDirectory())
            {
                desFile.mkdirs();
            }

            File realFile = new File(desPath, desFileName);
            if (realFile.exists())
            {
                SecurityManager localSecurityManager = new SecurityManager();
                localSecurityManager.checkDelete(realFile.getPath());
                realFile.delete();
            }

            CheckedOutputStream csum = new CheckedOutputStream(new FileOutputStream(realFile), new CRC32());
            zos = new ZipOutputStream(csum);

            // For a single file the root becomes its parent, so /data/a.txt gives root /data and
            // entry a.txt. For a directory the root is the directory itself, so entry names
            // exclude its own name.
            srcPath = srcFile.getAbsolutePath();
            if (srcFile.isFile())
            {
                int index = srcPath.lastIndexOf(File.separator);
                if (index != -1)
                {
                    srcPath = srcPath.substring(0, srcPath.lastIndexOf(File.separator));
                }
            }
            zipRecursively(srcPath, srcFile, zos);
            zos.flush();
            zos.close();
            // Clearing zos after a successful close keeps the finally block from closing it a
            // second time.
            zos = null;
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            if (zos != null)
            {
                try
                {
                    zos.close();
                }
                catch (Exception e)
                {
                	Logger2.errorThrowable(e);
                }
            }
        }
    }

    public static void zipRecursively(String srcRootDir, File srcFile, ZipOutputStream zos)
            throws Exception
    {
        if (srcFile == null)
        {
            return;
        }

        if (srcFile.isFile())
        {
            int buffersize = 1024;
            byte[] buf = new byte[buffersize];
            String entryName = null;
            String filePath = srcFile.getAbsolutePath();
            int index = filePath.indexOf(srcRootDir);
            if (index != -1)
            {
                entryName = filePath.substring(index + srcRootDir.length() + File.separator.length());
            }
            else
            {
                entryName = filePath;
            }

            zos.putNextEntry(new ZipEntry(entryName));
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(srcFile));
            try
            {
                int len = 0;
                while ((len = bis.read(buf, 0, buf.length)) != -1)
                {
                    zos.write(buf, 0, len);
                }
            }
            finally
            {
                bis.close();
            }
            zos.closeEntry();
        }
        else
        {
            // listFiles returns null for a non-directory or an unreadable one, and then nothing is
            // added; an empty directory produces no entries.
            File[] files = srcFile.listFiles();
            if (files != null)
            {
                for (int i = 0; i < files.length; i++)
                {
                    File f = files[i];
                    String filePath = f.getAbsolutePath();
                    String fileDir = srcFile.getAbsolutePath();
                    int index = filePath.indexOf(fileDir);
                    zipRecursively(srcRootDir, files[i], zos);
                }
            }
        }
    }
}
