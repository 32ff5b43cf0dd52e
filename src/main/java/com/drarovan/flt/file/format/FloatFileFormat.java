/*
 * Configures a SerialFileFormat subclass with one eagerly built singleton, and the device,
 * modulator and module contents formats extend it through the protected constructor. Construction
 * passes fixed arguments to SerialFileFormat. fillMetaData adds application build details on top
 * of what the superclass writes. getVersion can be forced to 1 through a static flag that every
 * instance shares. The constructor registers no converters; a caller must invoke
 * addFloatFileFormatConverters, plus any subclass add methods, to hand the converter chain to
 * addConverter.
 */
package com.drarovan.flt.file.format;

import com.drarovan.base.serial.file.TimestampConverter;
import com.drarovan.base.serial.file.SerialFileFormat;

import java.util.Map;

import unnamed.FloatConverter100;
import unnamed.RecordFieldWriter;
import unnamed.FloatConverter66;
import unnamed.FloatConverter55;
import unnamed.FloatConverter12;
import unnamed.FloatConverter53;
import unnamed.FloatConverter22;
import unnamed.FloatConverter48;
import unnamed.FloatConverter103;
import unnamed.FloatConverter15;
import unnamed.FloatConverter52;
import unnamed.FloatConverter93;
import unnamed.FloatConverter28;
import unnamed.FloatConverter101;
import unnamed.FloatConverter45;
import unnamed.FloatConverter80;
import unnamed.FloatConverter54;
import unnamed.FloatConverter91;
import unnamed.FloatConverter41;
import unnamed.FloatConverter95;
import unnamed.FloatConverter120;
import unnamed.FloatConverter47;
import unnamed.FloatConverter40;
import unnamed.FloatConverter13;
import unnamed.FloatConverter89;
import unnamed.FloatConverter117;
import unnamed.FloatConverter98;
import unnamed.FloatConverter44;
import unnamed.FloatConverter35;
import unnamed.FloatConverter61;
import unnamed.FloatConverter39;
import unnamed.FloatConverter113;
import unnamed.FloatConverter2;
import unnamed.FloatConverter26;
import unnamed.FloatConverter81;
import unnamed.FloatConverter116;
import unnamed.FloatConverter20;
import unnamed.SimpleBooleanValue;
import unnamed.FloatConverter99;
import unnamed.FloatConverter90;
import unnamed.FloatConverter122;
import unnamed.FloatConverter29;
import unnamed.FloatConverter128;
import unnamed.FloatConverter6;
import unnamed.FloatConverter65;
import unnamed.FloatConverter1;
import unnamed.FloatConverter42;
import unnamed.FloatConverter19;
import unnamed.FloatConverter108;
import unnamed.FloatConverter60;
import unnamed.FloatConverter4;
import unnamed.FloatConverter88;
import unnamed.FloatConverter16;
import unnamed.FloatConverter9;
import unnamed.FloatConverter62;
import unnamed.FloatConverter21;
import unnamed.FloatConverter109;
import unnamed.FloatConverter59;
import unnamed.FloatConverter7;
import unnamed.FloatConverter43;
import unnamed.FloatConverter68;
import unnamed.FloatConverter71;
import unnamed.FloatConverter121;
import unnamed.FloatConverter33;
import unnamed.FloatConverter10;
import unnamed.FloatConverter83;
import unnamed.FloatConverter51;
import unnamed.FloatConverter58;
import unnamed.FloatConverter37;
import unnamed.FloatConverter64;
import unnamed.FloatConverter82;
import unnamed.FloatConverter46;
import unnamed.FloatConverter85;
import unnamed.FloatConverter75;
import unnamed.FloatConverter8;
import unnamed.PropertyLinkSerializer;
import unnamed.FloatConverter112;
import unnamed.FloatConverter24;
import unnamed.FloatConverter31;
import unnamed.FloatConverter56;
import unnamed.FloatConverter30;
import unnamed.FloatConverter72;
import unnamed.FloatConverter34;
import unnamed.FloatConverter74;
import unnamed.FloatConverter124;
import unnamed.FloatConverter18;
import unnamed.FloatConverter84;
import unnamed.FloatConverter114;
import unnamed.FloatConverter125;
import unnamed.FloatConverter102;
import unnamed.BooleanValue;
import unnamed.FloatConverter79;
import unnamed.FloatConverter115;
import unnamed.FloatConverter5;
import unnamed.FloatConverter27;
import unnamed.NoteSequenceMigration;
import unnamed.FloatConverter57;
import unnamed.FloatConverter70;
import unnamed.FloatConverter50;
import unnamed.FloatConverter119;
import unnamed.FloatConverter92;
import unnamed.FloatConverter78;
import unnamed.FloatConverter25;
import unnamed.FloatConverter14;
import unnamed.FloatConverter23;
import unnamed.FloatConverter67;
import unnamed.FloatConverter123;
import unnamed.FloatConverter86;
import unnamed.FloatConverter97;
import unnamed.FloatConverter107;
import unnamed.FloatConverter17;
import unnamed.FloatConverter63;
import unnamed.FloatConverter36;
import unnamed.FloatConverter76;
import unnamed.FloatConverter105;
import unnamed.FloatConverter110;
import unnamed.FloatConverter126;
import unnamed.FloatConverter127;
import unnamed.FloatConverter87;
import unnamed.FloatConverter111;
import unnamed.FloatConverter32;
import unnamed.FloatConverter69;
import unnamed.FloatConverter3;
import unnamed.FloatConverter106;
import unnamed.FloatConverter11;
import unnamed.FloatConverter94;
import unnamed.FloatConverter77;
import unnamed.FloatConverter96;
import unnamed.FloatConverter104;
import unnamed.FloatConverter73;
import unnamed.FloatConverter118;
import unnamed.AutomationTimelineSchema;
import unnamed.FloatConverter38;
import unnamed.FloatConverter49;

public class FloatFileFormat extends SerialFileFormat {

    /**
     * The flag is public and static, so setting it changes getVersion on INSTANCE and on every
     * subclass singleton at once. It starts false, which leaves the superclass version in effect.
     */
    public static BooleanValue versionOverrideFlag = new SimpleBooleanValue(false);

    /**
     * Created when the class initializes, and getInstance always returns this object. Each
     * subclass holds its own separate singleton.
     */
    private static final FloatFileFormat INSTANCE = new FloatFileFormat();

    public static FloatFileFormat getInstance() {
        return INSTANCE;
    }

    protected FloatFileFormat() {
        // Every subclass gets these same fixed values, because each subclass constructor chains
        // here through its implicit super call. Their meaning is defined by SerialFileFormat.
        super(1114920807, 2, "UTF8");
    }

    @Override
    public int getVersion() {
        // The flag is read on every call, so toggling it takes effect at once: true yields 1, and
        // false defers to SerialFileFormat's version.
        return versionOverrideFlag.getBoolValue()? 1 : super.getVersion();
    }

    @Override
    protected void fillMetaData(final Map map) {
        // Superclass entries are written first, so the four puts below overwrite any superclass
        // entry with the same key. revision_no goes in as a boxed Integer, while the other three
        // values are strings.
        super.fillMetaData(map);

        map.put("application_version_name", "2.4");
        map.put("branch", "releases");
        map.put("revision_id", "8b1747938d197425322a5ff4fa2c600126949d0b");
        map.put("revision_no", 70091);
    }

    public void addFloatFileFormatConverters() {

        // Converters are passed to addConverter one by one in exactly the listed order. The first
        // appearances of the numbered FloatConverter classes rise from 1 to 128, and the
        // differently named classes sit between fixed neighbours.
        addConverter(new FloatConverter1());
        addConverter(new FloatConverter2());
        addConverter(new FloatConverter3());
        addConverter(new FloatConverter4());
        addConverter(new FloatConverter5());
        addConverter(new FloatConverter6());
        addConverter(new FloatConverter7());
        addConverter(new FloatConverter8());
        addConverter(new FloatConverter9());
        addConverter(new FloatConverter10());
        addConverter(new FloatConverter11());
        addConverter(new FloatConverter12());
        addConverter(new FloatConverter13());
        addConverter(new FloatConverter14());
        addConverter(new FloatConverter15());
        addConverter(new FloatConverter16());
        addConverter(new FloatConverter17());
        addConverter(new FloatConverter18());
        addConverter(new FloatConverter19());
        addConverter(new FloatConverter20());
        addConverter(new FloatConverter21());
        addConverter(new FloatConverter22());
        addConverter(new FloatConverter23());
        addConverter(new FloatConverter24());
        addConverter(new FloatConverter25());
        addConverter(new FloatConverter26());
        addConverter(new FloatConverter27());
        addConverter(new FloatConverter28());
        addConverter(new FloatConverter29());
        addConverter(new FloatConverter30());
        addConverter(new FloatConverter31());
        addConverter(new FloatConverter32());
        addConverter(new FloatConverter33());
        addConverter(new FloatConverter34());
        addConverter(new FloatConverter35());
        addConverter(new FloatConverter36());
        addConverter(new FloatConverter37());
        addConverter(new FloatConverter38());
        addConverter(new FloatConverter39());
        addConverter(new FloatConverter40());
        addConverter(new FloatConverter41());
        addConverter(new FloatConverter42());
        addConverter(new FloatConverter43());
        // AutomationTimelineSchema sits between FloatConverter43 and FloatConverter44, not at the
        // end of the list.
        addConverter(new AutomationTimelineSchema());
        addConverter(new FloatConverter44());
        addConverter(new FloatConverter45());
        addConverter(new FloatConverter46());
        addConverter(new FloatConverter47());
        addConverter(new FloatConverter48());
        addConverter(new FloatConverter49());
        addConverter(new FloatConverter50());
        addConverter(new FloatConverter51());
        addConverter(new FloatConverter52());
        addConverter(new FloatConverter53());
        addConverter(new FloatConverter54());
        addConverter(new FloatConverter55());
        addConverter(new FloatConverter56());
        addConverter(new FloatConverter57());
        addConverter(new FloatConverter58());
        addConverter(new FloatConverter59());
        addConverter(new FloatConverter60());
        addConverter(new FloatConverter61());
        addConverter(new FloatConverter62());
        // RecordFieldWriter sits between FloatConverter62 and FloatConverter63.
        addConverter(new RecordFieldWriter());
        addConverter(new FloatConverter63());
        addConverter(new FloatConverter64());
        addConverter(new FloatConverter65());
        addConverter(new FloatConverter66());
        addConverter(new FloatConverter67());
        addConverter(new FloatConverter68());
        addConverter(new FloatConverter69());
        addConverter(new FloatConverter70());
        addConverter(new FloatConverter71());
        addConverter(new FloatConverter72());
        addConverter(new FloatConverter73());
        addConverter(new FloatConverter74());
        // PropertyLinkSerializer sits between FloatConverter74 and FloatConverter75.
        addConverter(new PropertyLinkSerializer());
        addConverter(new FloatConverter75());
        addConverter(new FloatConverter76());
        addConverter(new FloatConverter77());
        addConverter(new FloatConverter78());
        addConverter(new FloatConverter79());
        addConverter(new FloatConverter80());
        addConverter(new FloatConverter81());
        addConverter(new FloatConverter82());
        addConverter(new FloatConverter83());
        addConverter(new FloatConverter84());
        addConverter(new FloatConverter85());
        addConverter(new FloatConverter86());
        addConverter(new FloatConverter87());
        addConverter(new FloatConverter88());
        addConverter(new FloatConverter89());
        addConverter(new FloatConverter90());
        addConverter(new FloatConverter91());
        addConverter(new FloatConverter92());
        addConverter(new FloatConverter93());
        addConverter(new FloatConverter94());
        addConverter(new FloatConverter95());
        addConverter(new FloatConverter96());
        addConverter(new FloatConverter97());
        // From here on, some classes take a long argument and are registered more than once:
        // FloatConverter98 twice, FloatConverter100 twice, FloatConverter103 six times and
        // TimestampConverter three times. In listed order, the long arguments rise strictly, from
        // 1392816202629 to 1488446806000.
        addConverter(new FloatConverter98(1392816202629L));
        addConverter(new FloatConverter99());
        addConverter(new FloatConverter98(1393929316748L));
        // The two FloatConverter100 instances differ by 2 in their argument, 1394203031178 against
        // 1394203031180, with FloatConverter101 between them.
        addConverter(new FloatConverter100(1394203031178L));
        addConverter(new FloatConverter101());
        addConverter(new FloatConverter100(1394203031180L));
        addConverter(new FloatConverter102());
        // FloatConverter103 is built through several constructors. This one takes only the long;
        // later ones add boolean flags as true/false, false/true, false/true/true and true/true.
        addConverter(new FloatConverter103(1397647773000L));
        addConverter(new FloatConverter104());
        addConverter(new FloatConverter105());
        addConverter(new FloatConverter106());
        addConverter(new FloatConverter107());
        addConverter(new FloatConverter108());
        addConverter(new FloatConverter109());
        addConverter(new FloatConverter110());
        // NoteSequenceMigration goes between FloatConverter110 and the second FloatConverter103.
        addConverter(new NoteSequenceMigration());
        addConverter(new FloatConverter103(1427806079847L, true, false));
        addConverter(new FloatConverter111());
        addConverter(new FloatConverter103(1458118308000L, false, true));
        addConverter(new FloatConverter112());
        addConverter(new FloatConverter103(1459518738441L, false, true));
        addConverter(new FloatConverter113());
        addConverter(new FloatConverter114());
        addConverter(new FloatConverter115());
        addConverter(new FloatConverter116());
        addConverter(new FloatConverter117());
        // TimestampConverter is imported from the base serial package, unlike the converters
        // around it.
        addConverter(new TimestampConverter(1459938481952L));
        addConverter(new FloatConverter118());
        addConverter(new FloatConverter119(1461843395000L));
        addConverter(new FloatConverter120());
        addConverter(new TimestampConverter(1471203984654L));
        // This argument is 1 above the previous one, giving two separate consecutive
        // TimestampConverter instances.
        addConverter(new TimestampConverter(1471203984655L));
        addConverter(new FloatConverter103(1487333239000L, false, true, true));
        addConverter(new FloatConverter121());
        addConverter(new FloatConverter103(1488446806000L, true, true));
        addConverter(new FloatConverter122());
        addConverter(new FloatConverter123());
        addConverter(new FloatConverter124());
        addConverter(new FloatConverter125());
        addConverter(new FloatConverter126());
        addConverter(new FloatConverter127());
        // FloatConverter128 is the last converter this method registers. Subclass converters are
        // added only when their own add methods run.
        addConverter(new FloatConverter128());
    }
}
