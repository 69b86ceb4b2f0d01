import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The game's saved progress: one record of string fields in a RecordStore. setFileName and
 * writeRecord store the fields, readAllRecords and getFileName give them back.
 */
public class saveGamedb {

    static final String dbName = "TrainRunnerDB";
    /**
     * Until setFileName is called or a record is read, getFileName gives this empty array.
     */
    private String[] fileName = new String[0];

    public int getNumRecords() {
        int count = 0;
        try {
            // Passing true creates a missing store, so a first run counts 0 records rather than
            // failing. Any store error also returns 0.
            RecordStore rs = RecordStore.openRecordStore(dbName, true);
            count = rs.getNumRecords();
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * Removes the whole store; a store that does not exist yet is nothing to remove.
     */
    public void deletedb() {
        try {
            RecordStore.deleteRecordStore(dbName);
        } catch (RecordStoreException e) {
        }
    }

    public void setFileName(String[] fields) {
        fileName = fields;
    }

    public String[] getFileName() {
        return fileName;
    }

    /**
     * Record layout is an int count followed by each field in modified UTF-8, the same layout
     * readAllRecords expects. Each call adds a new record and replaces nothing. No field may be
     * null, because writeUTF needs a string.
     */
    public void writeRecord() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(fileName.length);
            for (int i = 0; i < fileName.length; i++) {
                out.writeUTF(fileName[i]);
            }
            // Closing flushes the data stream, so toByteArray holds every field.
            out.close();
            byte[] data = bytes.toByteArray();
            RecordStore rs = RecordStore.openRecordStore(dbName, true);
            rs.addRecord(data, 0, data.length);
            rs.closeRecordStore();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads every record in turn, so the fields of the last one read are kept.
     */
    public void readAllRecords() {
        try {
            RecordStore rs = RecordStore.openRecordStore(dbName, true);
            RecordEnumeration records = rs.enumerateRecords(null, null, false);
            while (records.hasNextElement()) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(records.nextRecord()));
                // The leading int gives the field count, followed by that many UTF strings, as
                // writeRecord lays them out.
                String[] fields = new String[in.readInt()];
                for (int i = 0; i < fields.length; i++) {
                    fields[i] = in.readUTF();
                }
                // A store with no records never reaches this line, so fileName keeps its earlier
                // value.
                fileName = fields;
            }
            records.destroy();
            rs.closeRecordStore();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }
}
