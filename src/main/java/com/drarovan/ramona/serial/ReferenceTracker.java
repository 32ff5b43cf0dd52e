/*
 * Records ObjectRefs in insertion order and tracks each one as active or retired. add appends a
 * ref to the ordered entries and marks it active; retire moves it from the active set to the
 * retired set but leaves it in entries, so getEntry still finds it afterward. addSentinel appends
 * a null placeholder that takes up an id without being tracked. getEntry maps an id to a position
 * in entries.
 */
package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtil;
import unnamed.ContractChecks;
import unnamed.ObjectSet;

public class ReferenceTracker
{
    public ReferenceTracker()
    {
    }

    public void add(final ObjectRef ref)
    {
        assert ContractChecks.check(ref != null);
        assert ContractChecks.check(!isActive(ref));
        assert ContractChecks.check(!isRetired(ref));
        // These checks run only when assertions are enabled, so with assertions off a duplicate or
        // retired ref is appended again.
        assert ContractChecks.check(!ArrayUtil.contains(entries, ref));

        entries.add(ref);
        activeSet.add(ref);

        assert ContractChecks.check(isActive(ref));
        assert ContractChecks.check(!isRetired(ref));
    }

    public void retire(final ObjectRef ref)
    {
        assert ContractChecks.check(ref != null);
        assert ContractChecks.check(isActive(ref));
        assert ContractChecks.check(entries.contains(ref));

        activeSet.remove(ref);
        retiredSet.add(ref);

        assert ContractChecks.check(isRetired(ref));
        assert ContractChecks.check(!isActive(ref));
    }

    public void addSentinel()
    {
        entries.add(null);
    }

    public boolean isActive(final ObjectRef ref)
    {
        assert ContractChecks.check(ref != null);
        return activeSet.contains(ref);
    }

    public boolean isRetired(final ObjectRef ref)
    {
        assert ContractChecks.check(ref != null);
        return retiredSet.contains(ref);
    }

    /**
     * @return The ObjectRef at a given index. Note: ids are offset by 1!
     */
    public ObjectRef getEntry(final int id)
    {
        // Ids start at 1, so id 1 reads entries[0] and id 3 reads entries[2]; an id of 0 or less,
        // or one past the size, gives null instead of throwing.
        final int index = id - 1;
        if (index < 0 || index >= entries.size())
        {
            return null;
        }

        return (ObjectRef) entries.get(index);
    }

    private final List entries = new ArrayList(1000);
    private final ObjectSet activeSet = new ObjectSet(50);
    private final ObjectSet retiredSet = new ObjectSet(1000);
}
