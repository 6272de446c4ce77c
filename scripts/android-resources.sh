#!/bin/bash
# Unpacks the aars copied to target/aars (classes into target/classes, res for aapt),
# then generates R and target/resources.ap_ with Debian's aapt, and the config
# that points Robolectric at them.
set -e
T="$PWD/target"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-config/com/android/tools"
res=(); pkgs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); d="$T/aar/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
    # What Debian's aapt (API 29) can't read.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"[[:space:]]*/>#<attr name="\1"/>#g' {} +
  fi
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# The manifest Robolectric reads (in the resource table too): the app's, plus the activity Compose UI tests host their content in.
mkdir -p "$T/test-manifest"
perl -0pe 's#<application([^>]*?)\s*/>#<application$1>\n    </application>#; s#</application>#    <activity android:name="androidx.activity.ComponentActivity" />\n    </application>#' \
  src/main/AndroidManifest.xml > "$T/test-manifest/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay -M "$T/test-manifest/AndroidManifest.xml" -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/test-manifest/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.weldaza.siliconvalleyathletics
PROPS
