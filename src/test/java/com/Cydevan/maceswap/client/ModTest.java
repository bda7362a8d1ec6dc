package com.Cydevan.maceswap.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Cydevan.maceswap.config.MaceSwapConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;
import me.shedaniel.autoconfig.AutoConfig;
import net.fabricmc.loader.Example;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3966;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeEach;

/** A new game per test, with the mod loaded as the example loads it and a target in front. */
abstract class ModTest {
    /**
     * Relative to the working directory, where the serializer writes it.
     */
    static final Path CONFIG_FILE = Path.of("config", "maceswap.json");
    class_310 client;
    class_746 player;
    class_1309 target;
    MaceSwapConfig config;
    List<String> sent;

    @BeforeEach
    void startGame() throws Exception {
        // Deleted so every test starts from freshly written defaults.
        Files.deleteIfExists(CONFIG_FILE);
        client = Example.start();
        player = client.field_1724;
        sent = client.method_1562().sent;
        config = AutoConfig.getConfigHolder(MaceSwapConfig.class).getConfig();

        // Features keep their state in static fields that outlive a test. Each field is reset here
        // so a half-finished sequence cannot leak into the next test; new static state needs a
        // reset here as well.
        MaceSwapClient.isAutoMaceEnabled = false;
        Swap.swapBackTimer = 0;
        Wind.state = 0;
        PearlCatch.state = 0;
        SpearSwap.pendingSpearMaceDelay = -1;
        SpearSwap.spearSwapTimer = 0;
        ElytraMace.state = 0;
        TridentMace.state = 0;
        TargetAssist.isActive = false;
        TargetAssist.lockedTarget = null;

        target = new class_1309();
        target.name = "target";
        // Three blocks ahead and under the crosshair, so attacks and target_lock find it.
        target.z = 3;
        client.field_1687.entities.add(target);
        client.field_1765 = new class_3966(target);
        tick(1);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) client.method_1574();
    }

    void tickUntil(BooleanSupplier condition) {
        // Runs at most 100 ticks, then fails if the condition still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) client.method_1574();
        assertTrue(condition.getAsBoolean());
    }

    void press(String key) {
        class_304.REGISTERED.get("key.maceswap." + key).press();
    }

    void hotbar(class_1792... items) {
        for (int i = 0; i < items.length; i++) {
            // A null entry leaves that slot as it was.
            if (items[i] != null) player.method_31548().stacks[i] = new class_1799(items[i]);
        }
    }

    int selected() {
        return player.method_31548().method_67532();
    }

    void attack() {
        client.field_1761.method_2918(player, target);
    }

    /** The server received packets starting with these, in this order. */
    void assertSentInOrder(String... starts) {
        // Subsequence match: each start must come after the previous one, and extra packets are
        // allowed. [A, X, B] passes for (A, B) but not for (B, A).
        int at = 0;
        for (String packet : sent) {
            if (at < starts.length && packet.startsWith(starts[at])) at++;
        }
        assertTrue(at == starts.length, "missing " + (at < starts.length ? starts[at] : "") + " in " + sent);
    }
}
