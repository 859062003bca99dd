package com.adobe.fre;

/**
 * Stand-in for the Adobe AIR runtime's FREExtension (the runtime is not
 * served by any registry): the class that AIR starts for a native extension.
 */
public interface FREExtension
{

    public void initialize();

    public FREContext createContext( String contextType );

    public void dispose();

}
