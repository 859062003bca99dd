package com.adobe.fre;

/**
 * Stand-in for the Adobe AIR runtime's FREWrongThreadException (the runtime is
 * not served by any registry).
 */
public class FREWrongThreadException extends Exception
{
}
