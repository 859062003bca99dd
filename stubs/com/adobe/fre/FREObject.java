/*
 * Holds values in Java memory.
 */
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Adobe AIR runtime's FREObject (the runtime is not served by
 * any registry): an ActionScript value, either a primitive or an object with
 * named properties.
 */
public class FREObject
{

    private final Object                 _value;
    private final Map<String, FREObject> _properties = new HashMap<String, FREObject>();


    private FREObject( Object value )
    {
        _value = value;
    }


    public static FREObject newObject( int value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }


    public static FREObject newObject( boolean value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }


    public static FREObject newObject( String value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }


    /**
     * Ignores both arguments and holds no value, unlike AIR, which builds an instance of the named
     * ActionScript class.
     */
    public static FREObject newObject( String className, FREObject[] constructorArgs ) throws FREWrongThreadException
    {
        return new FREObject( null );
    }


    public int getAsInt()
    {
        return (Integer) _value;
    }


    public boolean getAsBool()
    {
        return (Boolean) _value;
    }


    public String getAsString()
    {
        return (String) _value;
    }


    public FREObject getProperty( String propertyName )
    {
        return _properties.get( propertyName );
    }


    public void setProperty( String propertyName, FREObject propertyValue )
    {
        _properties.put( propertyName, propertyValue );
    }

}
