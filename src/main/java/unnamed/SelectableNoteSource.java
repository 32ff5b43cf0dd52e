/*
 * Singleton type for NoteSourceSettings objects that adds two int parameters: a MIDI channel under
 * key 5072 and a recording-compensation delay under key 7230. Every int access from the base type,
 * whether get, read, set, change, assign, restore or listener registration, is routed through a
 * typed method here. Each typed method switches on the key and handles these two parameters on the
 * object itself. Any other key goes to the superclass implementation. The parameter objects are
 * built lazily and kept in static fields.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class SelectableNoteSource extends NoteSourceBase
{
    public static final SelectableNoteSource INSTANCE = new SelectableNoteSource();
    
    private SelectableNoteSource()
    { super("selectable_note_source", 871); }

    /**
     * Lets subclasses register under their own name and number while reusing the dispatch below.
     */
    protected SelectableNoteSource(String name, int classId)
    { super(name, classId); }

    @Override
    public void initSuperTypes()
    { addSuperType(NoteSourceBase.INSTANCE); }

    @Override
    protected void collectFields(List ops)
    { super.collectFields(ops);
      // Superclass fields come first, then the MIDI channel, then the delay.
      this.addField(this.getMidiChannelParameter(), ops);
      this.addField(this.getDelayParameter(), ops); }

    @Override
    public void initialize()
    { super.initialize(); }
                
    @Override
    public Class getObjectClass()
    { return NoteSourceSettings.class; }

    protected NoteSourceSettings createNoteSettings()
    { return new NoteSourceSettings(); }

    @Override
    public boolean isAbstract()
    { return false; }

    @Override
    public String getModulePath()
    { return "routing"; }

    /**
     * Built on first call and then reused; key 5072 is the one the switch statements below
     * dispatch on, and the parameter is owned by INSTANCE.
     */
    public IntParam getMidiChannelParameter()
    { if (midiChannelParameter == null)
          midiChannelParameter = new IntParam
              ("midi_channel", 5072, INSTANCE, 0, 387, 0, 15);
      assert InvariantCheck.isAvailable(midiChannelParameter != null);
      return midiChannelParameter; }

    /**
     * Key 7230 matches the delay cases below; unlike the channel, its last two arguments span the
     * whole int range.
     */
    public IntParam getDelayParameter()
    { if (delayParameter == null)
          delayParameter = new IntParam
              ("absolute_delay_for_recording_compensation", 7230, INSTANCE, 0, 387, Integer.MIN_VALUE, Integer.MAX_VALUE);
      assert InvariantCheck.isAvailable(delayParameter != null);
      return delayParameter; }

    /**
     * Writes the object's fields directly instead of calling its set or change methods. The
     * channel is narrowed to a byte, so 200 would be stored as -56.
     */
    protected void assignNoteSourceValue
        (NoteSourceSettings object,
         int childKey,
         int value)
    { assert InvariantCheck.isAvailable(object != null);
      // Key 0 is rejected here and by every typed dispatcher below, when assertions are enabled.
      assert InvariantCheck.isAvailable(childKey != 0);
      switch (childKey)
      { case 5072: object.midiChannel = (byte) value; return;
        case 7230: object.recordingDelay = value; return; }
      // Calls the superclass version directly: this class overrides assignIntValue to come back
      // here, so calling it on this would loop forever.
      super.assignIntValue(object, childKey, value); }

    public int getNoteSourceValue(NoteSourceSettings object, int childKey)
    { assert InvariantCheck.isAvailable(object != null);
      assert InvariantCheck.isAvailable(childKey != 0);
      switch (childKey)
      { case 14: return object.getBaseIntValue();
        case 5072: return object.getMidiChannel();
        case 7230: return object.getRecordingDelay(); }
      // Goes to super for the same reason as in assignNoteSourceValue: this class's getIntValue
      // would dispatch straight back here.
      return super.getIntValue((ObjectRef) object, childKey); }
 
    /**
     * Change goes through the object's change methods, while setNoteSourceValue below uses its set
     * methods.
     */
    public void changeNoteSourceValue(NoteSourceSettings object, int childKey, int value)
    { assert InvariantCheck.isAvailable(object != null);
      assert InvariantCheck.isAvailable(childKey != 0);
      switch (childKey)
      { case 5072: object.changeMidiChannel(value); return;
        case 7230: object.changeRecordingDelay(value); return; }
      super.changeIntValue(object, childKey, value); }

    public void setNoteSourceValue(NoteSourceSettings object, int childKey, int value)
    { assert InvariantCheck.isAvailable(object != null);
      assert InvariantCheck.isAvailable(childKey != 0);
      switch (childKey)
      { case 5072: object.setMidiChannel(value); return;
        case 7230: object.setRecordingDelay(value); return; }
      super.setIntValue((CoreNode) object, childKey, value); }

    /**
     * Listeners for the two parameters attach to the object's own listener lists; other keys use
     * the superclass lists.
     */
    public void addNoteSourceValueListener
        (NoteSourceSettings object,
         int childKey,
         ValueListener listener)
    { assert InvariantCheck.isAvailable(object != null);
      assert InvariantCheck.isAvailable(childKey != 0);
      switch (childKey)
      { case 5072: object.addMidiChannelListener(listener); return;
        case 7230: object.addRecordingDelayListener(listener); return; }
      super.addIntValueListener(object, childKey, listener); }

    public void removeNoteSourceValueListener
        (NoteSourceSettings object,
         int childKey,
         ValueListener listener)
    { assert InvariantCheck.isAvailable(object != null);
      assert InvariantCheck.isAvailable(childKey != 0);
      switch (childKey)
      { case 5072: object.removeMidiChannelListener(listener); return;
        case 7230: object.removeRecordingDelayListener(listener); return; }
      super.removeIntValueListener(object, childKey, listener); }

    /**
     * Each override casts to NoteSourceSettings, so passing any other object type throws
     * ClassCastException before dispatch.
     */
    @Override
    protected void assignIntValue(ObjectRef object, int childKey, int value)
    { this.assignNoteSourceValue((NoteSourceSettings) object, childKey, value); }

    @Override
    public int getIntValue(ObjectRef object, int childKey)
    { return this.getNoteSourceValue((NoteSourceSettings) object, childKey); }

    @Override
    public void removeIntValueListener(CoreNode object, int childKey, ValueListener listener)
    { this.removeNoteSourceValueListener((NoteSourceSettings) object, childKey, listener); }

    @Override
    public void addIntValueListener(CoreNode object, int childKey, ValueListener listener)
    { this.addNoteSourceValueListener((NoteSourceSettings) object, childKey, listener); }

    @Override
    public void setIntValue(CoreNode object, int childKey, int value)
    { this.setNoteSourceValue((NoteSourceSettings) object, childKey, value); }

    @Override
    public void changeIntValue(CoreNode object, int childKey, int value)
    { this.changeNoteSourceValue((NoteSourceSettings) object, childKey, value); }

    /**
     * Restoring shares the assign path, so restored values skip the object's set and change
     * methods.
     */
    @Override
    protected void restoreIntValue(CoreNode object, int childKey, int value)
    { this.assignNoteSourceValue((NoteSourceSettings) object, childKey, value); }

    /**
     * Reads use the same lookup as getIntValue.
     */
    @Override
    public int readIntValue(CoreNode object, int childKey)
    { return this.getNoteSourceValue((NoteSourceSettings) object, childKey); }
    
    @Override
    protected ObjectRef createObject()
    { return this.createNoteSettings(); }
    
    /**
     * Static, so the parameter objects are shared by INSTANCE and by any subclass instances, and
     * stay owned by INSTANCE.
     */
    private static IntParam midiChannelParameter = null;
    private static IntParam delayParameter = null; }
