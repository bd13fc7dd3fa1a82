/*
 * Persists string lists and string maps as small text files, and moves lists between those files
 * and the external storage root. Internal files sit under the app files directory as "<name>.txt".
 * Lists are stored as entries each followed by ";", and maps as "key:value;" pairs. Every writer
 * emits one line with no newline, and every reader splits each line on ";". Import merges entries
 * from an external file into an internal list through read and replace. Exports write the given
 * data to the external root under the exact file name, with no ".txt" added. Import and export
 * report results as user-facing strings, while the internal writers return success flags.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.Environment;

import com.lorvaria.swipeviews_tutorial1.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileOperations {

    /**
     * Used both for resource strings and for locating the app files directory.
     */
    private Context context;

    public FileOperations(Context context) {
        this.context = context;
    }

    /**
     * Merges ";"-separated entries from an external file into the internal list file and returns a
     * message with the count of newly added entries.
     */
    String importFile(String fileName, String list_fileName) {
        String message = context.getResources().getString(R.string.nothingimported);
        int i = 0;
        List<String> currentList = read(list_fileName);

        // Import only needs readable media, so both mounted and read-only states are accepted.
        if (!(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState()))) {
            message = context.getResources().getString(R.string.grantStoragePermission);
        } else {

            try {
                File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
                dir.mkdirs();
                File file = new File(dir, fileName);
                // A missing file only sets the message here. The FileReader below then throws
                // FileNotFoundException, and the catch returns this "file not found" message.
                if (!file.exists()) {
                    message = context.getResources().getString(R.string.file_not_found_);
                }
                BufferedReader br = new BufferedReader(new FileReader(file));

                if (currentList == null) {
                    currentList = new ArrayList<>();
                }


                String line;
                while ((line = br.readLine()) != null) {
                    // Example: the current list is [a, b] and the file holds "b;c;d;". Then c and
                    // d are added, duplicates within the file are also skipped, i ends at 2, and
                    // the message becomes "2 " plus the imported text.
                    String[] word = line.split(";");
                    for (String s : word) {
                        if (!currentList.contains(s)) {
                            currentList.add(s);
                            i++;
                        }
                    }

                }
                br.close();
            } catch (Exception e) {
                e.printStackTrace();
                return message;
            }
            // The merged list is written back over the internal file, so it then holds the old
            // entries followed by the new ones in file order.
            replace(list_fileName, currentList);
            message = i + " " + context.getResources().getString(R.string.items_imported);
        }

        return message;
    }

    /**
     * Writes the list to the external root as "a;b;". Export needs writable media, so read-only
     * storage returns the permission message. The message is preset so that any exception also
     * returns that permission message. The reported count is the list size, duplicates included.
     */
    String exportFile(String fileName, List<String> list) {
        String message = context.getResources().getString(R.string.grantStoragePermission);
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return context.getResources().getString(R.string.grantStoragePermission);
        } else {
            int i = 0;

            try {
                File root = Environment.getExternalStorageDirectory();
                File dir = new File(root.getAbsolutePath());
                dir.mkdirs();
                File file = new File(dir, fileName);

                if (!file.exists()) {
                    file.createNewFile();
                }
                // Opening without append truncates any earlier export of the same name.
                FileWriter fw = new FileWriter(file);
                BufferedWriter bw = new BufferedWriter(fw);
                if (list != null) {
                    i = list.size();
                    for (String s : list) {
                        bw.append(s).append(";");
                    }
                }
                bw.close();
            } catch (Exception e) {
                e.printStackTrace();
                return message;

            }
            message = i + " " + context.getResources().getString(R.string.items_exported);
        }
        return message;
    }

    /**
     * Map variant of the export: each pair is written as "key:value;" in the map's key iteration
     * order, and the count is the number of keys.
     */
    String exportFile(String fileName, Map<String, String> map) {
        String message = context.getResources().getString(R.string.grantStoragePermission);
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return context.getResources().getString(R.string.grantStoragePermission);
        } else {
            int i = 0;
            try {
                File root = Environment.getExternalStorageDirectory();
                File dir = new File(root.getAbsolutePath());
                dir.mkdirs();
                File file = new File(dir, fileName);

                if (!file.exists()) {
                    file.createNewFile();
                }
                FileWriter fw = new FileWriter(file);
                BufferedWriter bw = new BufferedWriter(fw);
                if (map != null) {
                    i = map.size();
                    for (String s : map.keySet()) {
                        String tmp = s + ":" + map.get(s) + ";";

                        bw.append(tmp);
                    }
                }
                bw.close();
            } catch (Exception e) {
                e.printStackTrace();
                return message;
            }
            message = i + " " + context.getResources().getString(R.string.items_exported);
        }
        return message;
    }

    /**
     * Appends content as-is to the internal "<fname>.txt", adding no separator, so callers must
     * supply their own ";". Returns FALSE on IOException.
     */
    public Boolean write(String fname, String fcontent) {
        Boolean success;
        try {
            String fpath = context.getFilesDir().getPath() + "/" + fname + ".txt";
            File file = new File(fpath);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fw = new FileWriter(file, true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.append(fcontent);
            bw.close();
            success = Boolean.TRUE;

        } catch (IOException e) {
            e.printStackTrace();
            success = Boolean.FALSE;
        }
        return success;
    }

    /**
     * Returns the entries of the internal list file. A missing or unreadable file gives an empty
     * list, not null. Example: "a;b;" yields [a, b], because String.split drops trailing empty
     * strings. An empty line inside the file would still add one "" entry.
     */
    public List<String> read(String fname) {
        List<String> out;
        try {
            out = new ArrayList<>();
            String fpath = context.getFilesDir().getPath() + "/" + fname + ".txt";
            BufferedReader br = new BufferedReader(new FileReader(fpath));

            String line;
            while ((line = br.readLine()) != null) {
                String[] word = line.split(";");
                Collections.addAll(out, word);
            }
            br.close();
        } catch (IOException e) {
            out = new ArrayList<>();
        }
        return out;
    }

    /**
     * Parses "key:value;" pairs into a map. On IOException, including a missing file, it returns
     * null instead of an empty map. Entries without exactly one ":" are skipped, and a repeated
     * key keeps its last value.
     */
    Map<String, String> read_To_Map(String fname) {
        Map<String, String> out;

        try {
            out = new HashMap<>();

            String fpath = context.getFilesDir().getPath() + "/" + fname + ".txt";


            BufferedReader br = new BufferedReader(new FileReader(fpath));
            String line;
            while ((line = br.readLine()) != null) {
                String[] word = line.split(";");
                for (String s : word) {
                    String[] items = s.split(":");
                    if (items.length == 2) {
                        out.put(items[0], items[1]);
                    }
                }
            }
            br.close();
        } catch (IOException e) {

            out = null;
        }

        return out;
    }

    /**
     * Same format as read_To_Map, with values parsed as integers. Any exception, including a value
     * like "abc" throwing NumberFormatException, discards the partial result and returns null.
     */
    Map<String, Integer> read_To_IntMap(String fname) {
        Map<String, Integer> out;
        try {
            out = new HashMap<>();

            String fpath = context.getFilesDir().getPath() + "/" + fname + ".txt";


            BufferedReader br = new BufferedReader(new FileReader(fpath));
            String line;
            while ((line = br.readLine()) != null) {
                String[] word = line.split(";");
                for (String s : word) {
                    String[] items = s.split(":");
                    if (items.length == 2) {
                        out.put(items[0], Integer.valueOf(items[1]));
                    }
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
            out = null;
        }

        return out;
    }

    /**
     * Overwrites the internal list file with each entry followed by ";". A null list leaves an
     * empty file.
     */
    public Boolean replace(String fname, List<String> list) {

        Boolean success;
        try {
            String fpath = context.getFilesDir().getPath() + "/" + fname + ".txt";
            File file = new File(fpath);

            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fw = new FileWriter(file);
            BufferedWriter bw = new BufferedWriter(fw);
            if (list != null) {
                for (String s : list) {
                    bw.append(s).append(";");
                }
            }
            bw.close();
            success = Boolean.TRUE;

        } catch (IOException e) {
            success = Boolean.FALSE;
        }
        return success;
    }

    /**
     * Overwrites the internal map file with "key:value;" pairs. A key or value containing ":" or
     * ";" cannot be read back as the same pair by read_To_Map.
     */
    public Boolean replace(String fname, Map<String, String> map) {

        Boolean success;
        try {
            String fpath = context.getFilesDir().getPath() + "/" + fname + ".txt";
            File file = new File(fpath);

            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fw = new FileWriter(file);
            BufferedWriter bw = new BufferedWriter(fw);
            if (map != null) {
                for (String s : map.keySet()) {
                    String tmp = s + ":" + map.get(s) + ";";
                    bw.append(tmp);
                }
            }
            bw.close();
            success = Boolean.TRUE;

        } catch (IOException e) {
            success = Boolean.FALSE;
        }
        return success;
    }

    /**
     * Integer counterpart of the map writer. Values are converted by string concatenation, for
     * example "steps:5000;", which read_To_IntMap parses back.
     */
    Boolean replace_IntMap(String fname, Map<String, Integer> map) {

        Boolean success;
        try {
            String fpath = context.getFilesDir().getPath() + "/" + fname + ".txt";
            File file = new File(fpath);

            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fw = new FileWriter(file);
            BufferedWriter bw = new BufferedWriter(fw);
            if (map != null) {

                for (String s : map.keySet()) {

                    String tmp = s + ":" + map.get(s) + ";";
                    bw.append(tmp);
                }
            }
            bw.close();
            success = Boolean.TRUE;

        } catch (IOException e) {
            success = Boolean.FALSE;
        }
        return success;
    }
}
