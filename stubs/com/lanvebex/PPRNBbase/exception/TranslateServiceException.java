package com.lanvebex.PPRNBbase.exception;

/**
 * Stand-in of the portal host: a failure of a translate service.
 */
public class TranslateServiceException extends Exception
{
}
