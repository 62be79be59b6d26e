// Stand-in for Forge's camera events (nothing is rendered, so nothing posts them but a caller).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent extends Event {
    public static class ComputeFov extends ViewportEvent {
        private double fov;

        public ComputeFov(double fov) {
            this.fov = fov;
        }

        public double getFOV() {
            return fov;
        }

        public void setFOV(double fov) {
            this.fov = fov;
        }
    }

    /**
     * Pitch and roll start at 0 here, not at the camera's current angles as in Forge's event.
     */
    public static class ComputeCameraAngles extends ViewportEvent {
        private float pitch;
        private float roll;

        public float getPitch() {
            return pitch;
        }

        public void setPitch(float pitch) {
            this.pitch = pitch;
        }

        public float getRoll() {
            return roll;
        }

        public void setRoll(float roll) {
            this.roll = roll;
        }
    }
}
