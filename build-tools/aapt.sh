#!/usr/bin/env bash
# Generates R.java for the app and for every AAR package, and target/resources.ap_ for Robolectric,
# with Debian's aapt (v1) against Debian's framework-res.apk (API 29).
# Called by maven-antrun-plugin in generate-sources: aapt.sh <basedir> <build dir> <java home>
set -euo pipefail
BASEDIR=$1
TARGET=$2
JAVA=${3:-java}/bin/java
[ -x "$JAVA" ] || JAVA=java
AAR_DIR=$TARGET/aar
GEN=$TARGET/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

# Unpack each AAR to target/aar/<groupId>.<artifactId>/ and its classes into the class output dirs.
unpack() { # unpack <dir of .aar files> <classes dir> <unpack root> [dir of .aar files to skip]
  local src=$1 classes=$2 root=$3 skip=${4:-} aar name
  [ -d "$src" ] || return 0
  mkdir -p "$classes" "$root"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    # copy-dependencies' excludeScope does not narrow the test copy: skip what main already has
    [ -n "$skip" ] && [ -e "$skip/$name.aar" ] && continue
    if [ ! -d "$root/$name" ] || [ "$aar" -nt "$root/$name" ]; then
      rm -rf "$root/$name"
      unzip -q -o "$aar" -d "$root/$name"
      # Jetifier's job: a non-AndroidX AAR built against the old support library
      case "$name" in androidx.*|com.google.android.material.*) ;; *)
        if [ -f "$root/$name/classes.jar" ] && [ "$(unzip -p "$root/$name/classes.jar" | grep -ac 'android/support/' || true)" -gt 0 ]; then
          "$JAVA" --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED \
                  --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED \
                  "$BASEDIR/build-tools/Jetify.java" "$root/$name/classes.jar"
        fi ;;
      esac
    fi
    for jar in "$root/$name/classes.jar" "$root/$name"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
  done
}
unpack "$TARGET/aar-files/main" "$TARGET/classes" "$AAR_DIR"
unpack "$TARGET/aar-files/test" "$TARGET/test-classes" "$TARGET/aar-test" "$TARGET/aar-files/main"

res_args=()
packages=()
for dir in "$AAR_DIR"/*/; do
  [ -d "$dir" ] || continue
  dir=${dir%/}
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  [ -d "$dir/res" ] || continue
  # Library resources compiled for aapt2 / newer SDKs; make them acceptable to aapt v1 + API 29:
  # 1. aapt v1 wants <item type="id" name=".."/> instead of <id name=".."/>
  # 2. a declare-styleable may not re-declare the format of an android: attribute
  # 3. a <dimen> holding a fraction (30%) must be typed as a fraction item
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g' \
    -e 's#<attr name="android:([^"]*)" format="[^"]*"#<attr name="android:\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # 4. aapt v1 does not accept forward references to ids declared later in the same layout
  find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  # 5. resources for API 31+ refer to framework resources that API 29's framework-res lacks
  find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[1-9][^/]*' -exec rm -rf {} +
  [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
done

# the base library com.common.lib and the stand-in com.hjq.shape keep their resources in the app's res/ and get their own R
packages+=(com.common.lib com.hjq.shape)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"
mkdir -p "$GEN"
aapt package -f -m \
  -J "$GEN" \
  -M "$MANIFEST" \
  -S "$APP_RES" "${res_args[@]}" \
  $( [ -d "$BASEDIR/src/main/assets" ] && echo -A "$BASEDIR/src/main/assets" ) \
  --auto-add-overlay \
  --extra-packages "$extra" \
  -I "$FRAMEWORK" \
  -F "$TARGET/resources.ap_"

# Robolectric (binary resources mode) finds the app through this file on the test class path.
cfg=$TARGET/test-classes/com/android/tools
mkdir -p "$cfg"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "aapt: R.java for $app_pkg and $(printf '%s\n' "${packages[@]}" | sort -u | wc -l) library packages in $GEN"
