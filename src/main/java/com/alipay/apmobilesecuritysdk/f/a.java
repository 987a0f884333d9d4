/*
 * Stores and reads encrypted string values by section and key, in one of two places. One place is
 * the app's preferences, reached through a Context. The other is a JSON object per section, read
 * through SystemConfigReader and written to a file under external storage. Reads decrypt with
 * CipherUtil's key and writes encrypt with it first. Every failure is swallowed: readers return
 * null and writers return silently. The two context-free methods are static synchronized, so their
 * reads and their JSON read-modify-write cannot interleave with each other.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CipherUtil;
import unnamed.PrefsUtil;
import unnamed.StorageUtil;
import unnamed.SystemConfigReader;
import unnamed.TextUtil;

public class a
{

    /**
     * Returns null when the context is null, the section or key is empty, nothing is stored (the
     * "" default is treated as missing) or decryption throws.
     */
    public static String a(Context context, String section, String filename)
    {
        String retValue = null;

        if (null == context || TextUtil.isEmpty(section) || TextUtil.isEmpty(filename))        {
            return retValue;
        }
        try
        {
            String s = PrefsUtil.getString(context, section,filename,"");
            if (TextUtil.isEmpty(s)){
                return retValue;
            }
            retValue = CipherUtil.decrypt(CipherUtil.getKey(), s);
        }
        catch(Throwable throwable)        {
        }
        return retValue;
    }

    public static synchronized String a(String section, String filename)
    {
        if(TextUtil.isEmpty(section) || TextUtil.isEmpty(filename))
            return null;
        try
        {
            // The whole section is one JSON text, and the key names a field in it. If the field is
            // absent, getString throws and the catch turns that into null.
            String s = SystemConfigReader.read(section);
            if(TextUtil.isEmpty(s))
                return null;
            s = (new JSONObject(s)).getString(filename);
            if(TextUtil.isEmpty(s))
                return null;
            else
                return CipherUtil.decrypt(CipherUtil.getKey(), s);
        }
        catch(Throwable throwable)
        {
            return null;
        }
    }

    public static void a(Context context, String section, String filename, String content)
    {
        if(TextUtil.isEmpty(section) || TextUtil.isEmpty(filename) || null == context)
            return;
        try
        {
            content = CipherUtil.encrypt(CipherUtil.getKey(), content);
            Map<String, String> map = new HashMap<String, String>();
            map.put(filename, content);
            PrefsUtil.putAll(context, section, map);
        }
        catch(Throwable throwable)
        {
            return;
        }
    }

    /**
     * Read-modify-write: other keys already in the section's JSON are kept and only this key's
     * entry is replaced. Existing text that fails to parse is dropped, so the section then holds
     * this one key.
     */
    public static synchronized void a(String section, String filename, String content)
    {
        if(TextUtil.isEmpty(section) || TextUtil.isEmpty(filename))
            return;
        try
        {
            String rawContent = SystemConfigReader.read(section);
            JSONObject j ;
            if(TextUtil.isNotEmpty(rawContent))
                try{
                    j = new JSONObject(rawContent);
                }catch (Exception e2)
                {
                    j = new JSONObject();
                }
            else
                j = new JSONObject();
            j.put(filename, CipherUtil.encrypt(CipherUtil.getKey(), content));
            rawContent = j.toString();
            try
            {
                // Removes any JVM system property named by the section, and a failure here is
                // ignored. The write below still proceeds.
                System.clearProperty(section);
            }
            catch(Throwable throwable)
            {
                ;
            }
            // When external storage is unavailable, the updated JSON is built but never persisted,
            // and no error is raised.
            if(StorageUtil.canUseExternalStorage())
            {
                // Path relative to the external storage root, e.g. section "abc" gives
                // ".SystemConfig/abc".
                String path = (new StringBuilder(".SystemConfig")).append(File.separator).append(section).toString();
                try
                {
                    if(StorageUtil.canUseExternalStorage())
                    {
                        File file = new File(Environment.getExternalStorageDirectory(), path);
                        // The new JSON goes to the file that SystemConfigReader reads.
                        file.getParentFile().mkdirs();
                        FileOutputStream out = new FileOutputStream(file);
                        try
                        {
                            // The finally closes the stream even if the write throws; that
                            // exception then reaches the catch, which returns.
                            out.write(rawContent.getBytes("UTF-8"));
                        }
                        finally
                        {
                            out.close();
                        }
                    }
                }
                catch(Exception exception)
                {
                    return;
                }
            }
        }
        catch(Throwable throwable1)
        {
            return;
        }
    }
}
