/*
 * Two-way lookup table: put records each pair in a forward and a reverse HashMap, so getByKey and
 * getByValue each answer with a single hash lookup.
 */
package in.calritix.thecakelove;

import java.util.HashMap;
import java.util.Map;

public class BiMap
{
    private Map keyToValue;
    private Map valueToKey;

    public BiMap()
    {
        keyToValue = new HashMap();
        valueToKey = new HashMap();
    }

    public Object getByKey(Object key)
    {
        return keyToValue.get(key);
    }

    public Object getByValue(Object value)
    {
        return valueToKey.get(value);
    }

    public void put(Object key, Object value)
    {
        keyToValue.put(key, value);
        valueToKey.put(value, key);
    }
}
