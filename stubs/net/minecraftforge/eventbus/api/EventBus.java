// Stand-in for Forge's event bus, for builds and runs outside the game: it hands each posted event
// to the @SubscribeEvent methods of the registered objects whose one parameter accepts it.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object listener)
    {
        listeners.add(listener);
    }

    /**
     * Unlike Forge's bus, this one ignores priorities and cancellation.
     */
    public void post(Event event)
    {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException ex) {
                        throw new RuntimeException(ex);
                    }
                }
            }
        }
    }
}
