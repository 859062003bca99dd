package com.adobe.fre;

/**
 * Stand-in for the Adobe AIR runtime's FREFunction (the runtime is not
 * served by any registry): a native function that ActionScript calls by name.
 */
public interface FREFunction
{

    public FREObject call( FREContext context, FREObject[] args );

}
