/*
 * Reads and writes typed values in a file's meta data map. The map is passed in on every call, so
 * the class keeps no state of its own. Text entries go through MetaDataValues.getString and
 * numbers through its double readers. Id lists are read through its string-array reader and then
 * parsed one element at a time into DeviceId, ModulatorId or ModuleId. The id-list and bpm setters
 * write back into the same map: id strings as a String array, and bpm as a boxed double or no
 * entry at all. getDeviceId reads the raw map value itself instead of going through
 * MetaDataValues, and it remaps two legacy ids.
 */
package com.drarovan.flt.file.format;

import com.drarovan.base.serial.file.MetaDataValues;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.flt.device.ModulatorId;
import com.drarovan.flt.device.InvalidDeviceIdException;
import com.drarovan.flt.device.IdLists;
import com.drarovan.flt.device.ModuleId;
import com.drarovan.flt.device.UuidDeviceId;
import com.drarovan.flt.device.DeviceId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.FileType;
import unnamed.DocumentFileType;

/**
 * Typed access to the entries of a file's meta data map.
 */
public final class FileMetaData {

    /**
     * The creator of the file.
     */
    public static String getCreator(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // The getters for comment, tags, device category, device description and preset category
        // differ from this call only in the key.
        return MetaDataValues.getString(metaData, "creator", "", 0, Integer.MAX_VALUE);
    }


    /**
     * The comment of the file.
     */
    public static String getComment(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return MetaDataValues.getString(metaData, "comment", "", 0, Integer.MAX_VALUE);
    }


    /**
     * The tags of the file.
     */
    public static String getTags(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return MetaDataValues.getString(metaData, "tags", "", 0, Integer.MAX_VALUE);
    }


    /**
     * The registered file type named by the type entry.
     */
    public static DocumentFileType getFileType(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // Uses the same null and 1 arguments as getDeviceCreator, and the name is then looked up
        // among registered file types.
        final String typeName = MetaDataValues.getString(metaData, "type", null, 1, Integer.MAX_VALUE);
        
        final FileType fileType = FileType.forName(typeName);
        
        // A name that resolves to no FileType, or to one that is not a DocumentFileType, is
        // reported as an invalid type entry whose message starts with the name. Because of this
        // check, the cast below cannot fail.
        if ((fileType == null) || !(fileType instanceof DocumentFileType)) {
            throw new InvalidMetaDataValueException("type", typeName + " is not a registered "
                + "Example Sequencer" + " file type");
        }

        return (DocumentFileType)fileType;
    }




    /**
     * The id of the device the file belongs to.
     */
    public static DeviceId getDeviceId(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {

        // The value is read from the map directly, so an absent key and a key mapped to null both
        // reach the missing branch below.
        Object value = metaData.get("device_id");

        if (value instanceof UUID) {
            // A UUID stored as an object is wrapped with 0, the same second argument used for the
            // replacement below. It is not compared with the legacy ids, so only the string form
            // is remapped.
            return new UuidDeviceId((UUID)value, 0);
        } else if (value instanceof String) {
            try {
                String string = ((String)value);
                // A parse failure surfaces to the caller as an invalid device_id entry quoting the
                // raw string, not as InvalidDeviceIdException.
                DeviceId id = DeviceId.parse(string);
                UUID uuid;
                // uuid is assigned inside the condition, and && evaluates left to right. It is
                // therefore read only after the instanceof check has passed and the first equals
                // has set it. Ids that are not UuidDeviceId are returned unchanged.
                if ((id instanceof UuidDeviceId) &&
                    (LEGACY_DEVICE_ID_1.equals( (uuid = ((UuidDeviceId)id).getUuid()) ) || LEGACY_DEVICE_ID_2.equals( uuid ))) {
                    /* These two ids are mapped to the replacement id. */
                    id = new UuidDeviceId(REPLACEMENT_DEVICE_ID, 0);
                }
                return id;
            } catch(InvalidDeviceIdException e) {
                throw new InvalidMetaDataValueException("device_id",
                                                        "Invalid device id: " + value);
            }
        } else if (value == null) {
            throw new MissingMetaDataValueException("device_id");
        } else {
            // Any other stored type, such as a number, is rejected with its toString in the
            // message.
            throw new InvalidMetaDataValueException("device_id",
                                                    "Invalid device id: " + value.toString());
        }        
    }





    /**
     * Reads the device_uuid entry, falling back to device_id if that fails.
     */
    public static UUID getDeviceUuid(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {

        try {
            // Any Exception from this read, missing and invalid alike, triggers the fallback to
            // device_id, and an exception from that second read is the one the caller sees. The
            // fallback reads device_id as a UUID through MetaDataValues and does not apply
            // getDeviceId's legacy remap.
            return MetaDataValues.getUuid(metaData, "device_uuid");
        } catch (Exception e) {
            return MetaDataValues.getUuid(metaData, "device_id");
        }
    }


    /**
     * The category of the device.
     */
    public static String getDeviceCategory(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return MetaDataValues.getString(metaData, "device_category", "", 0, Integer.MAX_VALUE);
    }


    /**
     * The name of the device.
     */
    public static String getDeviceName(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // Passes 1 where getDeviceCategory passes 0, with the same empty-string third argument.
        return MetaDataValues.getString(metaData, "device_name", "", 1, Integer.MAX_VALUE);
    }

    /**
     * The description of the device.
     */
    public static String getDeviceDescription(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return MetaDataValues.getString(metaData, "device_description", "", 0, Integer.MAX_VALUE);
    }


    /**
     * The creator of the device.
     */
    public static String getDeviceCreator(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // Passes null and 1, the same pair getFileType uses, where getDeviceName passes an empty
        // string and 1.
        return MetaDataValues.getString(metaData, "device_creator", null, 1, Integer.MAX_VALUE);
    }


    /**
     * The category of the preset.
     */
    public static String getPresetCategory(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return MetaDataValues.getString(metaData, "preset_category", "", 0, Integer.MAX_VALUE);
    }


    /**
     * The length of the file in beats
     */
    public static double getBeatLength(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return MetaDataValues.getDoubleInRange(metaData, "beat_length", 0.0d, Double.MAX_VALUE);
    }

    /**
     * The files used by this document.
     */
    public static String[] getUsedFiles(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        return MetaDataValues.getStringArray(metaData, "used_files", false);
    }

    public static List getReferencedDeviceIds(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {

        // A null array yields Collections.EMPTY_LIST, which is shared and immutable, so a caller
        // that adds to the result must copy it first. Otherwise a new ArrayList is returned.
        final String[] referencedDeviceIds = MetaDataValues.getStringArray(metaData, "referenced_device_ids", false);

        if (referencedDeviceIds == null) {
            return Collections.EMPTY_LIST;
        }

        final List result = new ArrayList(referencedDeviceIds.length);

        for (int i = 0; i < referencedDeviceIds.length; i++) {
            try {
                // Strings are parsed in array order. The first one DeviceId.parse rejects aborts
                // the whole read with the parse message, so no partial list is returned.
                result.add(DeviceId.parse(referencedDeviceIds[i]));

            } catch (InvalidDeviceIdException e) {
                throw new InvalidMetaDataValueException("referenced_device_ids", e.getLocalizedMessage());
            }
        }
        return result;
    }

    public static List getReferencedModulatorIds(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {

        // Works like getReferencedDeviceIds, but with ModulatorId.parse and its own key.
        final String[] referencedModulatorIds = MetaDataValues.getStringArray(metaData, "referenced_modulator_ids", false);

        if (referencedModulatorIds == null) {
            return Collections.EMPTY_LIST;
        }

        final List result = new ArrayList(referencedModulatorIds.length);

        for (int i = 0; i < referencedModulatorIds.length; i++) {
            try {
                result.add(ModulatorId.parse(referencedModulatorIds[i]));
            } catch (InvalidDeviceIdException e) {
                throw new InvalidMetaDataValueException("referenced_modulator_ids", e.getLocalizedMessage());
            }
        }
        return result;
    }

    public static List getReferencedModuleIds(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {

        // Follows the same pattern, with ModuleId.parse and the referenced_module_ids key.
        final String[] referencedModuleIds = MetaDataValues.getStringArray(metaData, "referenced_module_ids", false);

        if (referencedModuleIds == null) {
            return Collections.EMPTY_LIST;
        }

        final List result = new ArrayList(referencedModuleIds.length);

        for (int i = 0; i < referencedModuleIds.length; i++) {
            try {
                result.add(ModuleId.parse(referencedModuleIds[i]));

            } catch (InvalidDeviceIdException e) {
                throw new InvalidMetaDataValueException("referenced_module_ids", e.getLocalizedMessage());
            }
        }
        return result;
    }


    /**
     * Stores the referenced device ids.
     */

    public static void setReferencedDeviceIds(Map metaData, List referencedDeviceIds) {
        // normalize receives the caller's own list and its return value is unused, so the array is
        // built from that list as it stands after the call.
        IdLists.normalize(referencedDeviceIds);

        final String[] referencedDeviceIdsStrings = new String[referencedDeviceIds.size()];

        for (int i = 0; i < referencedDeviceIds.size(); i++) {
            // Every element must be a DeviceId or the cast throws ClassCastException. Each is
            // stored via toString, and getReferencedDeviceIds hands those strings back to
            // DeviceId.parse.
            referencedDeviceIdsStrings[i] = ((DeviceId)referencedDeviceIds.get(i)).toString();
        }

        // Replaces any earlier array under this key. An empty list stores an empty array rather
        // than removing the entry.
        metaData.put("referenced_device_ids", referencedDeviceIdsStrings);
    }

    /**
     * Stores the referenced modulator ids.
     */

    public static void setReferencedModulatorIds(Map metaData,
                                                 List referencedModulatorIds) {
        IdLists.normalize(referencedModulatorIds);

        final String[] referencedModulatorIdStrings = new String[referencedModulatorIds.size()];

        for (int i = 0; i < referencedModulatorIds.size(); i++) {
            // Unlike device ids, modulator ids are written as getId().toString(), and every
            // element must be a ModulatorId.
            referencedModulatorIdStrings[i] = ((ModulatorId)referencedModulatorIds.get(i)).getId().toString();
        }

        metaData.put("referenced_modulator_ids", referencedModulatorIdStrings);
    }


    /**
     * Stores the referenced module ids.
     */
    public static void setReferencedModuleIds(Map metaData, List referencedModuleIds) {
        IdLists.normalize(referencedModuleIds);

        final String[] referencedModuleIdStrings = new String[referencedModuleIds.size()];

        for (int i = 0; i < referencedModuleIds.size(); i++) {
            // Module ids are likewise written as getId().toString(), and every element must be a
            // ModuleId.
            referencedModuleIdStrings[i] = ((ModuleId)referencedModuleIds.get(i))
                .getId().toString();
        }

        metaData.put("referenced_module_ids", referencedModuleIdStrings);
    }

    /**
     * The tempo, or -1 if none is stored.
     */
    public static double getBpm(Map metaData)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // -1.0 is returned when no bpm is stored, which matches the value setBpm uses to remove
        // the entry.
        return MetaDataValues.getDouble(metaData, "bpm", -1.0);
    }

    /**
     * Stores the tempo; -1 removes the entry.
     */
    public static void setBpm(Map metaData, double bpm) {
        // The comparison is exact, so only -1.0 removes the entry. After setBpm(map, -1.0), getBpm
        // returns -1.0 through its default. Any other value, including 0 or -2, is stored as a
        // boxed Double.
        if (bpm != -1.0) {
            metaData.put("bpm", bpm);
        } else {
            metaData.remove("bpm");
        }
    }


    /**
     * getDeviceId replaces these two ids with REPLACEMENT_DEVICE_ID when they arrive as strings.
     * The match uses UUID.equals on the parsed value.
     */
    private static final UUID LEGACY_DEVICE_ID_1 = UUID.fromString("2c3af701-3a3a-44f3-86e6-d7757604a0d4");
    private static final UUID LEGACY_DEVICE_ID_2 = UUID.fromString("31dfdf40-acf7-4346-9719-47e09f1d0ab0");
    private static final UUID REPLACEMENT_DEVICE_ID = UUID.fromString("c86d21fb-d544-4daf-a1bf-57de22aa320c");

}
