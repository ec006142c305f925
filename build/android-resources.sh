#!/usr/bin/env bash
# Run by Maven at initialize. Unpacks the AARs that Maven copied to target/aar, puts their classes
# on the class path (target/classes; test AARs in target/test-classes) and makes R and the
# resource package with Debian's aapt from src/main/res and the AARs' res. Robolectric finds the
# package through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
T=target
APP_PACKAGE=com.cytarix.memoryprotector
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages whose R classes the first commit gives; aapt makes none for them.
GIVEN_R=" androidx.cardview androidx.lifecycle.viewmodel.ktx androidx.savedstate.ktx "

# Stale app classes or hilt_aggregated_deps make Dagger skip regenerating.
rm -rf $T/classes/com/cytarix $T/classes/hilt_aggregated_deps $T/kotlin-classes $T/kapt-classes
mkdir -p $T/classes $T/test-classes $T/generated-sources/r

unpack() { # $1 aar, $2 class folder
  local dir=$T/aar/unpacked/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 reads neither <id name=…/> in values nor a format on a re-declared android: attr.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      # Nor a forward @id/ reference in a layout.
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    touch "$dir/.done"
  fi
  echo "$dir"
}

res_args=(); packages=()
for aar in $T/aar/main/*.aar; do
  dir=$(unpack "$aar" $T/classes)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case "$GIVEN_R" in *" $pkg "*) ;; *) packages+=("$pkg");; esac
  fi
done
for aar in $T/aar/test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" $T/test-classes > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${res_args[@]}" \
  --custom-package $APP_PACKAGE --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
