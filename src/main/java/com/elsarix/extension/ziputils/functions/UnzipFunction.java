/*
 * Native function entry point that reads the source path, destination path and overwrite flag from
 * the call arguments. It asks the context's controller to start an unzip and returns the
 * controller's boolean answer to the caller.
 */
package com.elsarix.extension.ziputils.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.ziputils.ZipUtilsContext;
import com.elsarix.extension.ziputils.util.FREUtils;

public class UnzipFunction
        implements FREFunction
{

    public static final String TAG = UnzipFunction.class.getSimpleName();


    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        FREUtils.log(TAG, "call()");

        FREObject   result = null;
        try
        {
            ZipUtilsContext    ctx   = (ZipUtilsContext) context;
            boolean  success = false;

            // When ctx.v is false, no argument is read and false is returned without calling the
            // controller.
            if (ctx.v)
            {
                String   sourcePath      = args[0].getAsString();
                String   destinationPath = args[1].getAsString();
                boolean overwrite = args[2].getAsBool();

                success = ctx.controller().unzip( sourcePath, destinationPath, overwrite );
            }
            result = FREObject.newObject( success );
        }
        catch (Exception e)
        {
            // On any exception, such as a context that is not a ZipUtilsContext or fewer than
            // three args, the exception is handled here and null is returned instead of a boolean
            // object.
            FREUtils.handleException( e );
        }

        return result;
    }

}
