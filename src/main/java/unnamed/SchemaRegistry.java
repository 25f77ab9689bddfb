/*
 * Caches one schema per message class in a process-wide registry. schemaFor looks the class up and
 * builds a missing schema through DefaultSchemaProvider. It publishes the new schema with
 * putIfAbsent, so racing threads may each build one but all end up using the first one stored.
 */
package unnamed;

import com.google.protobuf.s;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry
{
    public static final SchemaRegistry DEFAULT = new SchemaRegistry();

    public final ConcurrentMap<Class<?>, com.google.protobuf.j0<?>> schemaCache =
        new ConcurrentHashMap<>();

    public final SchemaProvider schemaFactory =  new DefaultSchemaProvider();

    @SuppressWarnings("unchecked")
    public <T> com.google.protobuf.j0<T> schemaFor(T target) {
        // Keys on the runtime class of target, so a null target throws NullPointerException.
        return schemaFor((Class<T>) target.getClass());
    }

    public static SchemaRegistry getInstance() {
        return DEFAULT;
    }

    public com.google.protobuf.j0<?> putSchemaIfAbsent(
            Class<?> messageType, com.google.protobuf.j0<?> schema) {
        s.b(messageType, "messageType");
        s.b(schema, "schema");
        // Returns the schema already stored, or null when this one was stored; schemaFor uses this
        // to detect a lost race.
        return schemaCache.putIfAbsent(messageType, schema);
    }
    
    
    @SuppressWarnings("unchecked")
    public <T> com.google.protobuf.j0<T> schemaFor(Class<T> messageType) 
    {
        s.b(messageType, "messageType");
        
        com.google.protobuf.j0<T> schema = (com.google.protobuf.j0<T>) schemaCache.get(messageType);
        
        if (schema == null) 
        {
            schema = schemaFactory.createSchema(messageType);
            
            com.google.protobuf.j0<?> previous = putSchemaIfAbsent(messageType, schema);
            
            // Another thread registered a schema first; use that one
            if (previous != null) {
                schema = (com.google.protobuf.j0<T>) previous;
            }
        }
        return schema;
    }
}
