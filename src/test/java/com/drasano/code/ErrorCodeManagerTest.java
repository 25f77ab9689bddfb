/*
 * Checks that an error code generated from a module, a sub-module and an error type passes
 * validation and parses back into the same three parts and the same full string.
 */
package com.drasano.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ErrorCodeManagerTest {

    @Test
    public void generatedCodeParsesBackIntoItsParts() {
        ErrorCodeManager manager = ErrorCodeManager.getInstance();

        String code = manager.generateErrorCode(ErrorModules.INITIALIZATION,
                InitializationSubModules.ENTERPRISE, InitializationErrorTypes.TCP_FAILURE);
        ErrorCodeBuilder.ErrorCodeInfo info = manager.parseErrorCode(code);

        assertTrue(manager.isValidErrorCode(code));
        assertEquals(code, info.getFullCode());
        assertEquals(ErrorModules.INITIALIZATION, info.getModuleCode());
        assertEquals(InitializationSubModules.ENTERPRISE, info.getSubModuleCode());
        assertEquals(InitializationErrorTypes.TCP_FAILURE, info.getErrorTypeCode());
        assertTrue(info.isValid());
    }
}
