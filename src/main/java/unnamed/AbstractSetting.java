package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import java.io.IOException;

public abstract class AbstractSetting {

    /**
     * Stream layout is the kind ordinal and then the name, matching write. Reordering SettingKind
     * constants breaks data already written, and an out-of-range ordinal throws
     * ArrayIndexOutOfBoundsException.
     */
    public static AbstractSetting read(DataInput src) throws IOException {
        int kindIndex = src.readInt();
        return SettingKind.values()[kindIndex].read(src);
    }

    private final String name;

    protected AbstractSetting(String name) {
        this.name = name;
    }

    protected AbstractSetting(DataInput src) throws IOException {
        this.name = src.readString();
    }

    public String getName() {
        return this.name;
    }

    public abstract SettingKind getKind();

    public void write(DataOutput out) throws IOException {
        out.writeInt(this.getKind().ordinal());
        out.writeString(this.name);
    }

}
