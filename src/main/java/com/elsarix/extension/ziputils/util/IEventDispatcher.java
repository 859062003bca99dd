/*
 * Receives an event code string and its string data payload for delivery.
 */
package com.elsarix.extension.ziputils.util;

public interface IEventDispatcher
{

    public void dispatchEvent( String code, String data );

}
